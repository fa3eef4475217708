// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.print;

import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * Drag a rectangle in the view to set the print area of the controller's document; the interactor
 * then leaves the view.
 */
public class IlvPrintAreaInteractor extends IlvManagerViewInteractor {

    private final IlvManagerPrintingController controller;
    private float[] lineStyle;
    private IlvPoint start;
    private IlvPoint current;

    public IlvPrintAreaInteractor(IlvManagerPrintingController controller) {
        this.controller = controller;
    }

    /**
     * Dash pattern of the rectangle drawn while dragging.
     */
    public void setLineStyle(float[] lineStyle) {
        this.lineStyle = lineStyle == null ? null : lineStyle.clone();
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        IlvManagerView view = getManagerView();
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            start = new IlvPoint(e.getX(), e.getY());
            current = start;
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED && start != null) {
            current = new IlvPoint(e.getX(), e.getY());
            IlvRect r = area();
            if (r.width > 0 && r.height > 0) {
                IlvPoint a = new IlvPoint(r.x, r.y);
                IlvPoint b = new IlvPoint(r.x + r.width, r.y + r.height);
                view.getTransformer().inverse(a);
                view.getTransformer().inverse(b);
                ((IlvManagerPrintableDocument) controller.getDocument()).setPrintArea(new IlvRect(Math.min(a.x, b.x),
                        Math.min(a.y, b.y), Math.abs(b.x - a.x), Math.abs(b.y - a.y)));
            }
            start = null;
            if (view.getInteractor() == this) {
                view.popInteractor();
            }
            view.repaint();
        }
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && start != null) {
            current = new IlvPoint(e.getX(), e.getY());
            getManagerView().repaint();
        }
    }

    private IlvRect area() {
        return new IlvRect(Math.min(start.x, current.x), Math.min(start.y, current.y),
                Math.abs(current.x - start.x), Math.abs(current.y - start.y));
    }

    @Override
    protected void drawGhost(Graphics g) {
        if (start == null) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(Color.darkGray);
        g2.setStroke(lineStyle == null ? new BasicStroke(1)
                : new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, lineStyle, 0));
        Rectangle r = area().getBounds();
        g2.drawRect(r.x, r.y, r.width, r.height);
    }
}
