// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.Insets;
import java.io.Serializable;

/**
 * Fits the reference graphic around the visible other children, plus the insets.
 */
public class IlvCenteredLayout implements IlvLayoutManager, Serializable {

    private final Insets insets;

    public IlvCenteredLayout(Insets insets) {
        this.insets = insets == null ? new Insets(0, 0, 0, 0) : insets;
    }

    public void arrange(IlvGraphic reference, IlvGraphic[] children, Object[] constraints) {
        IlvRect box = null;
        for (IlvGraphic child : children) {
            if (child == reference || !child.isVisible()) {
                continue;
            }
            IlvRect r = child.boundingBox();
            if (box == null) {
                box = new IlvRect(r);
            } else {
                box.add(r);
            }
        }
        if (box != null) {
            reference.moveResize(new IlvRect(box.x - insets.left, box.y - insets.top,
                    box.width + insets.left + insets.right, box.height + insets.top + insets.bottom));
        }
    }
}
