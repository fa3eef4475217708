// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.sdm.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.layout.IlvAttachmentLayout;
import ilog.views.graphic.linkpolicy.IlvPolicyAwareLinkImage;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * A link carrying decorations (children), each placed against the link by its attachment constraint
 * and drawn over the link in the order of their layers. The label is kept, not drawn.
 */
public class IlvSDMCompositeLink extends IlvPolicyAwareLinkImage implements IlvGraphicBag {

    private static final IlvAttachmentLayout LAYOUT = new IlvAttachmentLayout();

    private final List<IlvGraphic> children = new ArrayList<IlvGraphic>();
    private final List<Object> constraints = new ArrayList<Object>();
    private final List<Integer> layers = new ArrayList<Integer>();
    private String label;

    public IlvSDMCompositeLink(IlvGraphic from, IlvGraphic to, boolean oriented) {
        super(from, to, oriented, null);
    }

    /**
     * Sets the child at index: index == getChildren().length appends, a null child removes the child at index.
     */
    public void setChildren(int index, IlvGraphic child) {
        if (child == null) {
            if (index < children.size()) {
                IlvGraphic old = children.remove(index);
                constraints.remove(index);
                layers.remove(index);
                if (old.getGraphicBag() == this) {
                    old.setGraphicBag(null);
                }
            }
            return;
        }
        if (index < children.size()) {
            IlvGraphic old = children.set(index, child);
            if (old != child && old.getGraphicBag() == this) {
                old.setGraphicBag(null);
            }
        } else {
            children.add(child);
            constraints.add(null);
            layers.add(0);
        }
        child.setGraphicBag(this);
    }

    public IlvGraphic[] getChildren() {
        return children.toArray(new IlvGraphic[children.size()]);
    }

    public void setConstraints(int index, Object constraint) {
        if (index >= 0 && index < constraints.size()) {
            constraints.set(index, constraint);
        }
    }

    public Object getConstraints(int index) {
        return index >= 0 && index < constraints.size() ? constraints.get(index) : null;
    }

    public void setLayers(int index, int layer) {
        if (index >= 0 && index < layers.size()) {
            layers.set(index, layer);
        }
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void addObject(IlvGraphic obj, boolean redraw) {
        setChildren(children.size(), obj);
        if (redraw) {
            reDraw();
        }
    }

    public void removeObject(IlvGraphic obj, boolean redraw) {
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) == obj) {
                setChildren(i, null);
                break;
            }
        }
        if (redraw) {
            reDraw();
        }
    }

    public void applyToObject(IlvGraphic obj, IlvApplyObject f, Object arg, boolean redraw) {
        f.apply(obj, arg);
        if (redraw) {
            reDraw();
        }
    }

    private void doLayout() {
        if (!children.isEmpty()) {
            LAYOUT.arrange(this, getChildren(), constraints.toArray());
        }
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        doLayout();
        IlvRect box = super.boundingBox(null);
        for (IlvGraphic child : children) {
            if (child.isVisible()) {
                box.add(child.boundingBox());
            }
        }
        if (t != null) {
            t.apply(box);
        }
        return box;
    }

    @Override
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        if (super.contains(p, tp, t)) {
            return true;
        }
        for (IlvGraphic child : children) {
            if (child.isVisible() && child.contains(p, tp, t)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        super.applyTransform(t);
        for (IlvGraphic child : children) {
            child.applyTransform(t);
        }
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        super.draw(g, t);
        doLayout();
        List<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < children.size(); i++) {
            order.add(i);
        }
        order.sort((a, b) -> Integer.compare(layers.get(a), layers.get(b)));
        for (int i : order) {
            IlvGraphic child = children.get(i);
            if (child.isVisible()) {
                child.draw(g, t);
            }
        }
    }
}
