// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Holds graphics in numbered layers (drawn from layer 0 up) and shows them in its views. A manager is
 * itself a graphic, so managers nest: a nested manager draws its frame and contents, or only its
 * collapsed graphic while it is collapsed.
 */
public class IlvManager extends IlvGraphic implements IlvGraphicBag {

    private static final Color SELECTION_COLOR = new Color(0, 120, 215);

    private final List<List<IlvGraphic>> layers = new ArrayList<List<IlvGraphic>>();
    private final List<IlvGraphic> selection = new ArrayList<IlvGraphic>();
    private final Set<IlvGraphic> notSelectable = identitySet();
    private final Set<IlvGraphic> notMovable = identitySet();
    private final Set<IlvGraphic> notEditable = identitySet();
    private final List<ManagerSelectionListener> selectionListeners = new ArrayList<ManagerSelectionListener>();
    private IlvManagerFrame frame;
    private IlvGraphic collapsedGraphic;
    private boolean collapsed;
    private boolean contentsAdjusting;
    final List<IlvManagerView> views = new ArrayList<IlvManagerView>();

    public IlvManager() {
    }

    static <T> Set<T> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<T, Boolean>());
    }

    static IlvGraphicEnumeration enumerate(List<? extends IlvGraphic> list) {
        final List<IlvGraphic> copy = new ArrayList<IlvGraphic>(list);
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

    static boolean removeIdentical(List<? extends IlvGraphic> list, IlvGraphic obj) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == obj) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ contents

    public void addObject(IlvGraphic obj, boolean redraw) {
        addObject(obj, 0, redraw);
    }

    /**
     * Adds obj on the given layer; an object already held by another manager leaves it.
     */
    public void addObject(IlvGraphic obj, int layer, boolean redraw) {
        if (obj == null || obj == this || layerOf(obj) >= 0) {
            return;
        }
        IlvGraphicBag old = obj.getGraphicBag();
        if (old instanceof IlvManager && old != this) {
            old.removeObject(obj, false);
        }
        layer = Math.max(layer, 0);
        while (layers.size() <= layer) {
            layers.add(new ArrayList<IlvGraphic>());
        }
        layers.get(layer).add(obj);
        obj.setGraphicBag(this);
        if (redraw) {
            reDraw();
        }
    }

    public void removeObject(IlvGraphic obj, boolean redraw) {
        boolean removed = false;
        for (List<IlvGraphic> layer : layers) {
            removed |= removeIdentical(layer, obj);
        }
        removeIdentical(selection, obj);
        if (removed && obj.getGraphicBag() == this) {
            obj.setGraphicBag(null);
        }
        if (redraw) {
            reDraw();
        }
    }

    /**
     * Layer holding obj, or -1.
     */
    int layerOf(IlvGraphic obj) {
        for (int i = 0; i < layers.size(); i++) {
            for (IlvGraphic g : layers.get(i)) {
                if (g == obj) {
                    return i;
                }
            }
        }
        return -1;
    }

    List<IlvGraphic> objectList() {
        List<IlvGraphic> all = new ArrayList<IlvGraphic>();
        for (List<IlvGraphic> layer : layers) {
            all.addAll(layer);
        }
        return all;
    }

    /**
     * All objects, layer by layer.
     */
    public IlvGraphicEnumeration getObjects() {
        return enumerate(objectList());
    }

    /**
     * The object of this manager with the given name, or null.
     */
    public IlvGraphic getObject(String name) {
        if (name == null) {
            return null;
        }
        for (IlvGraphic g : objectList()) {
            if (name.equals(g.getName())) {
                return g;
            }
        }
        return null;
    }

    /**
     * The topmost visible object of this manager under p, given in the coordinates of view.
     */
    public IlvGraphic getObject(IlvPoint p, IlvManagerView view) {
        IlvPoint q = new IlvPoint(p);
        if (view != null) {
            view.getTransformer().inverse(q);
        }
        return objectAt(q);
    }

    /**
     * The topmost visible object under p (manager coordinates), or null.
     */
    IlvGraphic objectAt(IlvPoint p) {
        List<IlvGraphic> all = objectList();
        for (int i = all.size() - 1; i >= 0; i--) {
            IlvGraphic g = all.get(i);
            if (g.isVisible() && g.contains(p, p, null)) {
                return g;
            }
        }
        return null;
    }

    public void moveObject(IlvGraphic obj, float x, float y, boolean redraw) {
        obj.move(x, y);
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

    // ------------------------------------------------------------------ selection and edition flags

    public void setSelected(IlvGraphic obj, boolean select, boolean redraw) {
        boolean selected = isSelected(obj);
        if (select == selected || (select && layerOf(obj) < 0)) {
            return;
        }
        if (select) {
            selection.add(obj);
        } else {
            removeIdentical(selection, obj);
        }
        ManagerSelectionChangedEvent event = new ManagerSelectionChangedEvent(this, obj);
        for (ManagerSelectionListener l : new ArrayList<ManagerSelectionListener>(selectionListeners)) {
            l.selectionChanged(event);
        }
        if (redraw) {
            reDraw();
        }
    }

    public boolean isSelected(IlvGraphic obj) {
        for (IlvGraphic g : selection) {
            if (g == obj) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selected objects of this manager, and of the nested managers when traverse is true.
     */
    public IlvGraphicEnumeration getSelectedObjects(boolean traverse) {
        List<IlvGraphic> all = new ArrayList<IlvGraphic>(selection);
        if (traverse) {
            for (IlvGraphic g : objectList()) {
                if (g instanceof IlvManager) {
                    IlvGraphicEnumeration e = ((IlvManager) g).getSelectedObjects(true);
                    while (e.hasMoreElements()) {
                        all.add(e.nextElement());
                    }
                }
            }
        }
        return enumerate(all);
    }

    public void deSelectAll(boolean traverse, boolean redraw) {
        for (IlvGraphic g : new ArrayList<IlvGraphic>(selection)) {
            setSelected(g, false, false);
        }
        if (traverse) {
            for (IlvGraphic g : objectList()) {
                if (g instanceof IlvManager) {
                    ((IlvManager) g).deSelectAll(true, false);
                }
            }
        }
        if (redraw) {
            reDraw();
        }
    }

    public void addManagerSelectionListener(ManagerSelectionListener l) {
        selectionListeners.add(l);
    }

    public void setSelectable(IlvGraphic obj, boolean selectable) {
        setFlag(notSelectable, obj, !selectable);
    }

    public boolean isSelectable(IlvGraphic obj) {
        return !notSelectable.contains(obj);
    }

    public void setMovable(IlvGraphic obj, boolean movable) {
        setFlag(notMovable, obj, !movable);
    }

    public boolean isMovable(IlvGraphic obj) {
        return !notMovable.contains(obj);
    }

    public void setEditable(IlvGraphic obj, boolean editable) {
        setFlag(notEditable, obj, !editable);
    }

    private static void setFlag(Set<IlvGraphic> set, IlvGraphic obj, boolean on) {
        if (on) {
            set.add(obj);
        } else {
            set.remove(obj);
        }
    }

    // ------------------------------------------------------------------ frame and collapsed state

    public void setFrame(IlvManagerFrame frame) {
        this.frame = frame;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * The graphic shown in place of the contents while the manager is collapsed.
     */
    public void setCollapsedGraphic(IlvGraphic g) {
        collapsedGraphic = g;
    }

    public IlvGraphic getCollapsedGraphic() {
        return collapsedGraphic;
    }

    private boolean showsCollapsedGraphic() {
        return collapsed && collapsedGraphic != null;
    }

    // ------------------------------------------------------------------ redrawing

    public void initReDraws() {
    }

    /**
     * Ignores the region in this stub, and initReDraws does nothing either, unlike JViews, where
     * regions invalidated after initReDraws are collected and reDrawViews repaints only them; here
     * reDrawViews repaints every view in full through reDraw.
     */
    public void invalidateRegion(IlvRect region) {
    }

    /**
     * Repaints the views of this manager and of the managers holding it.
     */
    public void reDrawViews() {
        reDraw();
    }

    @Override
    public void reDraw() {
        repaintViews();
        super.reDraw();
    }

    void repaintViews() {
        for (IlvManagerView v : views) {
            v.repaint();
        }
    }

    public void setContentsAdjusting(boolean adjusting) {
        setContentsAdjusting(adjusting, false);
    }

    /**
     * Marks a batch of changes; the views are repainted when it ends.
     */
    public void setContentsAdjusting(boolean adjusting, boolean traverse) {
        boolean ended = contentsAdjusting && !adjusting;
        contentsAdjusting = adjusting;
        if (traverse) {
            for (IlvGraphic g : objectList()) {
                if (g instanceof IlvManager) {
                    ((IlvManager) g).setContentsAdjusting(adjusting, true);
                }
            }
        }
        if (ended) {
            reDraw();
        }
    }

    /**
     * The transformation of this manager's coordinates into those of the view that shows it: its
     * view's transformer, else (the stand-in moves nested contents themselves) that of the manager
     * holding it, else the identity.
     */
    public IlvTransformer getTransformer() {
        if (!views.isEmpty()) {
            return views.get(0).getTransformer();
        }
        IlvGraphicBag bag = getGraphicBag();
        return bag instanceof IlvManager ? ((IlvManager) bag).getTransformer() : new IlvTransformer();
    }

    /**
     * Keyboard accelerators of the manager: the stand-in binds none.
     */
    public void shortCut(KeyEvent event, IlvManagerView view) {
    }

    // ------------------------------------------------------------------ geometry and painting

    /**
     * Union of the visible contents (of all contents if none is visible); empty at (0, 0) for no contents.
     */
    IlvRect contentsBox() {
        return unionBox(objectList());
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = showsCollapsedGraphic() ? collapsedGraphic.boundingBox() : contentsBox();
        return transformed(r, t);
    }

    @Override
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        if (showsCollapsedGraphic()) {
            return collapsedGraphic.contains(p, tp, t);
        }
        if (frame != null) {
            return frame.contains(this, p, tp, t);
        }
        return super.contains(p, tp, t);
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        for (IlvGraphic g : objectList()) {
            g.applyTransform(t);
        }
        if (collapsedGraphic != null && layerOf(collapsedGraphic) < 0) {
            collapsedGraphic.applyTransform(t);
        }
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        if (showsCollapsedGraphic()) {
            collapsedGraphic.draw(g, t);
            return;
        }
        if (frame != null) {
            frame.drawBackground(this, g, t);
        }
        for (IlvGraphic obj : objectList()) {
            if (obj.isVisible()) {
                obj.draw(g, t);
            }
        }
        // Marks each visible selected object with a dashed box. JViews instead shows a selection
        // through selection objects that draw handles. The stroke width and dashes are divided by
        // the zoom so they keep a constant on-screen size: at zoom 2 the line is 1 unit wide,
        // which shows as 2 pixels.
        if (!selection.isEmpty()) {
            Graphics2D g2 = (Graphics2D) g;
            double zoom = t == null ? 1 : Math.max(t.zoomFactor(), 1e-6);
            g2.setColor(SELECTION_COLOR);
            g2.setStroke(new BasicStroke((float) (2 / zoom), BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10,
                    new float[] {(float) (4 / zoom), (float) (3 / zoom)}, 0));
            for (IlvGraphic obj : selection) {
                if (obj.isVisible()) {
                    g2.draw(obj.boundingBox());
                }
            }
        }
        if (frame != null) {
            frame.draw(this, g, t);
        }
    }
}
