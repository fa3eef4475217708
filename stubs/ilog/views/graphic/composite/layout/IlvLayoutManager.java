// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;

/**
 * Places the children of a composite graphic.
 */
public interface IlvLayoutManager {

    /**
     * Places children (constraints[i] belongs to children[i]) relative to reference: the first child of a
     * composite graphic, or the link of a composite link (then not among the children).
     */
    void arrange(IlvGraphic reference, IlvGraphic[] children, Object[] constraints);
}
