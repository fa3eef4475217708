// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout.circular;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Places the nodes of the grapher evenly on a circle around the centre of their bounding box.
 */
public class IlvCircularLayout extends IlvGraphLayout {

    public IlvCircularLayout() {
    }

    @Override
    protected void layout(boolean redraw) {
        List<IlvGraphic> nodes = new ArrayList<IlvGraphic>();
        IlvGraphicEnumeration e = getGrapher().getObjects();
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            if (getGrapher().isNode(g)) {
                nodes.add(g);
            }
        }
        if (nodes.size() < 2) {
            return;
        }
        IlvRect box = getGrapher().boundingBox();
        double size = 0;
        for (IlvGraphic g : nodes) {
            IlvRect r = g.boundingBox();
            size = Math.max(size, Math.max(r.width, r.height));
        }
        double radius = Math.max(size * nodes.size() / Math.PI, size);
        for (int i = 0; i < nodes.size(); i++) {
            double a = 2 * Math.PI * i / nodes.size();
            IlvRect r = nodes.get(i).boundingBox();
            nodes.get(i).move((float) (box.getCenterX() + radius * Math.cos(a) - r.width / 2),
                    (float) (box.getCenterY() + radius * Math.sin(a) - r.height / 2));
        }
    }
}
