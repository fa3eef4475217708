// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.composite;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * A graphic set whose objects are numbered children, each with an optional layout constraint. The layout
 * manager places the children relative to the first one; it runs when children or constraints change,
 * on {@link #doLayout()}, and before the bounding box is measured or the graphic painted.
 */
public class IlvCompositeGraphic extends IlvGraphicSet {

    private final List<Object> constraints = new ArrayList<Object>();
    private IlvLayoutManager layout;

    public IlvCompositeGraphic() {
    }

    /**
     * Sets the child at index: index == getChildren().length appends, a null child removes the child at index.
     */
    public void setChildren(int index, IlvGraphic child) {
        int count = getCardinal();
        if (child == null) {
            if (index < count) {
                setObject(index, null);
                constraints.remove(index);
            }
        } else if (indexOf(child) < 0) {
            setObject(index, child);
            if (index >= count) {
                constraints.add(null);
            }
        }
        doLayout();
    }

    public IlvGraphic getChildren(int index) {
        return getObject(index);
    }

    public IlvGraphic[] getChildren() {
        IlvGraphic[] children = new IlvGraphic[getCardinal()];
        for (int i = 0; i < children.length; i++) {
            children[i] = getObject(i);
        }
        return children;
    }

    public void setConstraints(int index, Object constraint) {
        if (index >= 0 && index < constraints.size()) {
            constraints.set(index, constraint);
            doLayout();
        }
    }

    public Object getConstraints(int index) {
        return index >= 0 && index < constraints.size() ? constraints.get(index) : null;
    }

    public void setLayout(IlvLayoutManager layout) {
        this.layout = layout;
        doLayout();
    }

    /**
     * Places the children again.
     */
    public void doLayout() {
        IlvGraphic[] children = getChildren();
        if (layout != null && children.length > 0) {
            layout.arrange(children[0], children, constraints.toArray());
        }
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        doLayout();
        return super.boundingBox(t);
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        doLayout();
        super.draw(g, t);
    }
}
