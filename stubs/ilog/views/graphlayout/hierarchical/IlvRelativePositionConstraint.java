// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout.hierarchical;

/**
 * Places a node after (below) another node of the same level, at least margin apart.
 */
public class IlvRelativePositionConstraint extends IlvConstraint {

    final Object after;
    final Object before;
    final float margin;

    public IlvRelativePositionConstraint(Object after, Object before, float margin) {
        this.after = after;
        this.before = before;
        this.margin = margin;
    }
}
