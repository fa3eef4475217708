// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;

/**
 * Drag from a node to another node to link them: the link comes from the link factory (a plain
 * IlvLinkImage without one) and goes into the lowest common grapher of the two nodes.
 */
public class IlvMakeLinkInteractor extends IlvManagerViewInteractor {

    private IlvLinkImageFactory linkFactory;
    private Color foreground = Color.black;
    private boolean opaqueMode;
    private IlvGraphic from;
    private IlvPoint start;
    private IlvPoint current;

    public IlvMakeLinkInteractor() {
    }

    public void setLinkFactory(IlvLinkImageFactory factory) {
        linkFactory = factory;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    /**
     * Kept only: the rubber line is always drawn plainly.
     */
    public void setOpaqueMode(boolean opaque) {
        opaqueMode = opaque;
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            from = nodeAt(e);
            start = from == null ? null : new IlvPoint(e.getX(), e.getY());
            current = start;
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED && from != null) {
            IlvGraphic to = nodeAt(e);
            if (to != null && to != from) {
                IlvLinkImage link = linkFactory != null ? linkFactory.createObject(from, to, null, false)
                        : new IlvLinkImage(from, to, false);
                IlvGrapher grapher = IlvGrapher.getLowestCommonGrapher(from, to);
                if (link != null && grapher != null) {
                    grapher.addLink(link, true);
                }
            }
            from = null;
            start = null;
            getManagerView().repaint();
        }
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && start != null) {
            current = new IlvPoint(e.getX(), e.getY());
            getManagerView().repaint();
        }
    }

    /**
     * The innermost node under the mouse.
     */
    private IlvGraphic nodeAt(MouseEvent e) {
        IlvManagerView view = getManagerView();
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        IlvManager m = view.getManager();
        IlvGraphic node = null;
        while (m != null) {
            IlvGraphic g = m.getObject(p, view);
            if (g != null && m instanceof IlvGrapher && ((IlvGrapher) m).isNode(g)) {
                node = g;
            }
            m = (g instanceof IlvManager && !((IlvManager) g).isCollapsed()) ? (IlvManager) g : null;
        }
        return node;
    }

    @Override
    protected void drawGhost(Graphics g) {
        if (start != null && current != null) {
            Graphics2D g2 = (Graphics2D) g;
            g2.setColor(foreground);
            g2.setStroke(new BasicStroke(1));
            g2.drawLine((int) start.x, (int) start.y, (int) current.x, (int) current.y);
        }
    }
}
