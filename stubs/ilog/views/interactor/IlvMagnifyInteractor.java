// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.interactor;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * While the mouse button is down, shows a square lens of the given size around the mouse with the
 * contents magnified by the given factor. The mode is kept only.
 */
public class IlvMagnifyInteractor extends IlvManagerViewInteractor {

    private int size = 100;
    private float factor = 2;
    private short mode;
    private Point lens;

    public IlvMagnifyInteractor() {
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        repaint();
    }

    public float getFactor() {
        return factor;
    }

    public void setFactor(float factor) {
        this.factor = factor;
        repaint();
    }

    public void setMode(short mode) {
        this.mode = mode;
    }

    private void repaint() {
        if (getManagerView() != null) {
            getManagerView().repaint();
        }
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            lens = e.getPoint();
            repaint();
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            lens = null;
            repaint();
        }
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && lens != null) {
            lens = e.getPoint();
            repaint();
        }
    }

    @Override
    protected void drawGhost(Graphics g) {
        IlvManagerView view = getManagerView();
        IlvManager manager = getManager();
        if (lens == null || manager == null) {
            return;
        }
        int x = lens.x - size / 2;
        int y = lens.y - size / 2;
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.clipRect(x, y, size, size);
            g2.setColor(view.getBackground());
            g2.fillRect(x, y, size, size);
            IlvTransformer t = view.getTransformer();
            t.scale(lens.x, lens.y, factor, factor);
            g2.transform(t.toAffineTransform());
            manager.draw(g2, t);
        } finally {
            g2.dispose();
        }
        g.setColor(Color.darkGray);
        g.drawRect(x, y, size - 1, size - 1);
    }
}
