// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import ilog.views.event.TransformerChangedEvent;
import ilog.views.event.TransformerListener;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;

/**
 * A Swing component showing the graphics of a manager through a transformer (manager coordinates to
 * view coordinates). Input events go to the current interactor; without one, a press selects the
 * object under the mouse (in the innermost nested manager) and a drag moves it if it is movable.
 */
public class IlvManagerView extends JComponent {

    private IlvManager manager;
    private IlvTransformer transformer = new IlvTransformer();
    private final List<TransformerListener> transformerListeners = new ArrayList<TransformerListener>();
    private final List<IlvManagerViewInteractor> interactors = new ArrayList<IlvManagerViewInteractor>();
    private boolean optimizedTranslation = true;
    private IlvGraphic dragged;
    private IlvManager draggedIn;
    private IlvPoint dragStart;
    private IlvPoint dragOrigin;

    public IlvManagerView() {
        this(null, null);
    }

    public IlvManagerView(IlvManager manager) {
        this(manager, null);
    }

    public IlvManagerView(IlvManager manager, IlvTransformer t) {
        setOpaque(true);
        setBackground(Color.white);
        setFocusable(true);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
        ToolTipManager.sharedInstance().registerComponent(this);
        if (t != null) {
            transformer = new IlvTransformer(t);
        }
        setManager(manager);
    }

    public IlvManager getManager() {
        return manager;
    }

    public void setManager(IlvManager manager) {
        if (this.manager != null) {
            this.manager.views.remove(this);
        }
        this.manager = manager;
        if (manager != null && !manager.views.contains(this)) {
            manager.views.add(this);
        }
        repaint();
    }

    // ------------------------------------------------------------------ transformer

    public IlvTransformer getTransformer() {
        return new IlvTransformer(transformer);
    }

    public void setTransformer(IlvTransformer t) {
        IlvTransformer old = transformer;
        transformer = t == null ? new IlvTransformer() : new IlvTransformer(t);
        TransformerChangedEvent event = new TransformerChangedEvent(this, new IlvTransformer(old), getTransformer());
        for (TransformerListener l : new ArrayList<TransformerListener>(transformerListeners)) {
            l.transformerChanged(event);
        }
        revalidate();
        repaint();
    }

    /**
     * Composes t after the current transformer.
     */
    public void addTransformer(IlvTransformer t) {
        IlvTransformer n = getTransformer();
        n.compose(t);
        setTransformer(n);
    }

    /**
     * Zooms by (sx, sy) around p (view coordinates).
     */
    public void zoom(IlvPoint p, double sx, double sy, boolean redraw) {
        // In this stub the redraw argument is ignored, and the view always repaints through
        // setTransformer. In JViews, the view is redrawn only when redraw is true.
        IlvTransformer t = new IlvTransformer();
        t.scale(p.x, p.y, sx, sy);
        addTransformer(t);
    }

    /**
     * Zooms and scrolls so that the whole contents of the manager fit the view.
     */
    public void fitTransformerToContent() {
        if (manager == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        IlvRect box = manager.boundingBox();
        if (box.width <= 0 || box.height <= 0) {
            return;
        }
        float margin = 10;
        double s = Math.min((getWidth() - 2 * margin) / box.width, (getHeight() - 2 * margin) / box.height);
        if (s <= 0) {
            return;
        }
        double x0 = (getWidth() - s * box.width) / 2 - s * box.x;
        double y0 = (getHeight() - s * box.height) / 2 - s * box.y;
        setTransformer(new IlvTransformer(s, 0, 0, s, x0, y0));
    }

    public void addTransformerListener(TransformerListener l) {
        transformerListeners.add(l);
    }

    public void removeTransformerListener(TransformerListener l) {
        transformerListeners.remove(l);
    }

    public void setOptimizedTranslation(boolean optimized) {
        // In this stub the flag is only stored and is never read, so changing it has no effect on
        // how the view translates or repaints. In JViews, this setting controls whether
        // translations use the optimized scrolling path.
        optimizedTranslation = optimized;
    }

    // ------------------------------------------------------------------ interactors

    public IlvManagerViewInteractor getInteractor() {
        return interactors.isEmpty() ? null : interactors.get(interactors.size() - 1);
    }

    /**
     * Replaces the current interactor (null removes it).
     */
    public void setInteractor(IlvManagerViewInteractor interactor) {
        if (!interactors.isEmpty()) {
            popInteractor();
        }
        if (interactor != null) {
            pushInteractor(interactor);
        }
    }

    public void pushInteractor(IlvManagerViewInteractor interactor) {
        IlvManagerViewInteractor current = getInteractor();
        if (current != null) {
            current.detach();
        }
        interactors.add(interactor);
        interactor.attach(this);
        repaint();
    }

    public IlvManagerViewInteractor popInteractor() {
        if (interactors.isEmpty()) {
            return null;
        }
        IlvManagerViewInteractor top = interactors.remove(interactors.size() - 1);
        top.detach();
        IlvManagerViewInteractor current = getInteractor();
        if (current != null) {
            current.attach(this);
        }
        repaint();
        return top;
    }

    // ------------------------------------------------------------------ events

    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            requestFocusInWindow();
        }
        IlvManagerViewInteractor interactor = getInteractor();
        if (interactor != null) {
            if (interactor.wants(AWTEvent.MOUSE_EVENT_MASK)) {
                interactor.processMouseEvent(e);
            }
        } else if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            select(e);
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            dragged = null;
        }
        super.processMouseEvent(e);
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        IlvManagerViewInteractor interactor = getInteractor();
        if (interactor != null) {
            if (interactor.wants(AWTEvent.MOUSE_MOTION_EVENT_MASK)) {
                interactor.processMouseMotionEvent(e);
            }
        } else if (e.getID() == MouseEvent.MOUSE_DRAGGED && dragged != null
                && (e.getModifiersEx() & InputEvent.BUTTON1_DOWN_MASK) != 0) {
            IlvPoint p = toManager(e);
            draggedIn.moveObject(dragged, dragOrigin.x + p.x - dragStart.x, dragOrigin.y + p.y - dragStart.y, true);
        }
        super.processMouseMotionEvent(e);
    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        IlvManagerViewInteractor interactor = getInteractor();
        if (interactor != null && interactor.wants(AWTEvent.KEY_EVENT_MASK)) {
            interactor.processKeyEvent(e);
        }
        super.processKeyEvent(e);
    }

    private IlvPoint toManager(MouseEvent e) {
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        transformer.inverse(p);
        return p;
    }

    /**
     * The chain of objects under the mouse, from the view's manager down into the nested managers:
     * the manager holding each object comes just before it.
     */
    private List<Object> pick(MouseEvent e) {
        List<Object> path = new ArrayList<Object>();
        if (manager == null) {
            return path;
        }
        IlvPoint p = toManager(e);
        IlvManager m = manager;
        IlvGraphic g = m.objectAt(p);
        while (g != null) {
            path.add(m);
            path.add(g);
            if (!(g instanceof IlvManager) || ((IlvManager) g).isCollapsed()) {
                break;
            }
            m = (IlvManager) g;
            g = m.objectAt(p);
        }
        return path;
    }

    private void select(MouseEvent e) {
        dragged = null;
        if (manager == null) {
            return;
        }
        manager.deSelectAll(true, false);
        List<Object> path = pick(e);
        if (!path.isEmpty()) {
            IlvManager m = (IlvManager) path.get(path.size() - 2);
            IlvGraphic g = (IlvGraphic) path.get(path.size() - 1);
            if (m.isSelectable(g)) {
                m.setSelected(g, true, false);
            }
            if (m.isMovable(g)) {
                dragged = g;
                draggedIn = m;
                dragStart = toManager(e);
                IlvRect r = g.boundingBox();
                dragOrigin = new IlvPoint(r.x, r.y);
            }
        }
        repaint();
    }

    @Override
    public String getToolTipText(MouseEvent e) {
        List<Object> path = pick(e);
        for (int i = path.size() - 1; i >= 0; i -= 2) {
            String text = ((IlvGraphic) path.get(i)).getToolTipText();
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ painting

    @Override
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet() || manager == null) {
            return super.getPreferredSize();
        }
        IlvRect r = manager.boundingBox(transformer);
        return new Dimension((int) Math.max(100, r.getMaxX() + 10), (int) Math.max(100, r.getMaxY() + 10));
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            if (isOpaque()) {
                g2.setColor(getBackground());
                g2.fillRect(0, 0, getWidth(), getHeight());
            }
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            if (manager != null) {
                Graphics2D mg = (Graphics2D) g2.create();
                mg.transform(transformer.toAffineTransform());
                manager.draw(mg, getTransformer());
                mg.dispose();
            }
            IlvManagerViewInteractor interactor = getInteractor();
            if (interactor != null) {
                interactor.drawGhost(g2);
            }
        } finally {
            g2.dispose();
        }
    }
}
