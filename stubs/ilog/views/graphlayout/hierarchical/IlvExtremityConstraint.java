// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout.hierarchical;

/**
 * Asks for a node at an extremity of the layout (kept; the stand-in's layout does not use it).
 */
public class IlvExtremityConstraint extends IlvConstraint {

    private final Object node;
    private final int side;

    public IlvExtremityConstraint(Object node, int side) {
        this.node = node;
        this.side = side;
    }
}
