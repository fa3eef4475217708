// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout.labellayout.annealing;

import java.io.Serializable;

/**
 * Describes a label to be placed near an anchor object (kept only, see IlvAnnealingLabelLayout).
 */
public class IlvAnnealingPointLabelDescriptor implements Serializable {

    private final Object label;
    private final Object anchor;
    private final int flags;
    private final int anchorPoint;

    public IlvAnnealingPointLabelDescriptor(Object label, Object anchor, int flags, int anchorPoint) {
        this.label = label;
        this.anchor = anchor;
        this.flags = flags;
        this.anchorPoint = anchorPoint;
    }
}
