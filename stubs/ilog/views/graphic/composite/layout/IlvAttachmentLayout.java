// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;

import java.io.Serializable;

/**
 * Places each child that has an {@link IlvAttachmentConstraint} against the reference graphic;
 * the other children stay where they are.
 */
public class IlvAttachmentLayout implements IlvLayoutManager, Serializable {

    public IlvAttachmentLayout() {
    }

    public void arrange(IlvGraphic reference, IlvGraphic[] children, Object[] constraints) {
        for (int i = 0; i < children.length; i++) {
            if (children[i] != reference && i < constraints.length
                    && constraints[i] instanceof IlvAttachmentConstraint) {
                ((IlvAttachmentConstraint) constraints[i]).place(children[i], reference);
            }
        }
    }
}
