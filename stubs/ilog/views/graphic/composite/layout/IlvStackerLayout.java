// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.io.Serializable;

/**
 * Stacks the children from top to bottom, left-aligned on the first one.
 */
public class IlvStackerLayout implements IlvLayoutManager, Serializable {

    public IlvStackerLayout() {
    }

    public void arrange(IlvGraphic reference, IlvGraphic[] children, Object[] constraints) {
        if (children.length == 0) {
            return;
        }
        IlvRect first = children[0].boundingBox();
        float y = first.y;
        for (IlvGraphic child : children) {
            child.move(first.x, y);
            y += child.boundingBox().height;
        }
    }
}
