// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.sdm.graphic;

import ilog.views.graphic.composite.IlvCompositeGraphic;

/**
 * A composite graphic used as a node.
 */
public class IlvSDMCompositeNode extends IlvCompositeGraphic {

    public IlvSDMCompositeNode() {
    }
}
