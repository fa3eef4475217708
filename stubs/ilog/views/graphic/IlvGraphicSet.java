// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * A graphic made of other graphics, kept in insertion order and found by index or by name.
 * A graphic put in a set keeps being drawn by any other set that holds it.
 */
public class IlvGraphicSet extends IlvGraphic implements IlvGraphicBag {

    private final List<IlvGraphic> objects = new ArrayList<IlvGraphic>();

    public IlvGraphicSet() {
    }

    public void addObject(IlvGraphic obj, boolean redraw) {
        setObject(objects.size(), obj);
        if (redraw) {
            reDraw();
        }
    }

    public void removeObject(IlvGraphic obj, boolean redraw) {
        int i = indexOf(obj);
        if (i >= 0) {
            setObject(i, null);
        }
        if (redraw) {
            reDraw();
        }
    }

    /**
     * Puts obj at index: index == getCardinal() appends, a null obj removes the object at index,
     * otherwise the object at index is replaced.
     */
    protected void setObject(int index, IlvGraphic obj) {
        if (obj != null && indexOf(obj) >= 0) {
            return;
        }
        IlvGraphic old = null;
        if (index >= objects.size()) {
            if (obj != null) {
                objects.add(obj);
            }
        } else if (obj == null) {
            old = objects.remove(index);
        } else {
            old = objects.set(index, obj);
        }
        if (old != null && old.getGraphicBag() == this) {
            old.setGraphicBag(null);
        }
        if (obj != null) {
            obj.setGraphicBag(this);
        }
    }

    protected int indexOf(IlvGraphic obj) {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) == obj) {
                return i;
            }
        }
        return -1;
    }

    public int getCardinal() {
        return objects.size();
    }

    public IlvGraphic getObject(int index) {
        return index >= 0 && index < objects.size() ? objects.get(index) : null;
    }

    /**
     * The object with the given name, looked for among the objects of this set, then inside the nested sets.
     */
    public IlvGraphic getObject(String name) {
        if (name == null) {
            return null;
        }
        for (IlvGraphic g : objects) {
            if (name.equals(g.getName())) {
                return g;
            }
        }
        for (IlvGraphic g : objects) {
            if (g instanceof IlvGraphicSet) {
                IlvGraphic found = ((IlvGraphicSet) g).getObject(name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public IlvGraphicEnumeration getObjects() {
        final List<IlvGraphic> copy = new ArrayList<IlvGraphic>(objects);
        return new IlvGraphicEnumeration() {
            private int next;

            public boolean hasMoreElements() {
                return next < copy.size();
            }

            public IlvGraphic nextElement() {
                return copy.get(next++);
            }
        };
    }

    public void applyToObject(IlvGraphic obj, IlvApplyObject f, Object arg, boolean redraw) {
        f.apply(obj, arg);
        if (redraw) {
            reDraw();
        }
    }

    /**
     * Union of the visible objects (of all objects if none is visible); empty at (0, 0) for no objects.
     */
    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect box = unionBox(objects);
        if (t != null) {
            t.apply(box);
        }
        return box;
    }

    @Override
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        for (IlvGraphic g : objects) {
            if (g.isVisible() && g.contains(p, tp, t)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        for (IlvGraphic g : new ArrayList<IlvGraphic>(objects)) {
            g.applyTransform(t);
        }
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        for (IlvGraphic obj : new ArrayList<IlvGraphic>(objects)) {
            if (obj.isVisible()) {
                obj.draw(g, t);
            }
        }
    }
}
