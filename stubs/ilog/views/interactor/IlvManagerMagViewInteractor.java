// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.interactor;

import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.TransformerChangedEvent;
import ilog.views.event.TransformerListener;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;

/**
 * Interactor of an overview: the overview shows all the contents, with a rectangle marking the part
 * seen in the main view; dragging the rectangle scrolls the main view. Drawing style and resizing
 * settings are kept only.
 */
public class IlvManagerMagViewInteractor extends IlvManagerViewInteractor {

    private final IlvManagerView mainView;
    private int drawingStyle;
    private int resizeHandleSize;
    private boolean resizingAllowed;
    private IlvPoint dragStart;
    private final TransformerListener mainViewListener = new TransformerListener() {
        public void transformerChanged(TransformerChangedEvent event) {
            if (getManagerView() != null) {
                getManagerView().repaint();
            }
        }
    };
    private final ComponentAdapter resizeListener = new ComponentAdapter() {
        @Override
        public void componentResized(ComponentEvent e) {
            if (getManagerView() != null) {
                getManagerView().fitTransformerToContent();
            }
        }
    };

    public IlvManagerMagViewInteractor(IlvManagerView mainView, boolean autoTranslate) {
        this.mainView = mainView;
    }

    public void setDrawingStyle(int style) {
        drawingStyle = style;
    }

    public void setResizeHandleSize(int size) {
        resizeHandleSize = size;
    }

    public void setResizingAllowed(boolean allowed) {
        resizingAllowed = allowed;
    }

    @Override
    protected void attach(IlvManagerView view) {
        super.attach(view);
        mainView.addTransformerListener(mainViewListener);
        view.addComponentListener(resizeListener);
        view.fitTransformerToContent();
    }

    @Override
    protected void detach() {
        mainView.removeTransformerListener(mainViewListener);
        if (getManagerView() != null) {
            getManagerView().removeComponentListener(resizeListener);
        }
        super.detach();
    }

    /**
     * The part of the contents seen in the main view, in manager coordinates.
     */
    private IlvRect visibleArea() {
        IlvTransformer t = mainView.getTransformer();
        IlvPoint a = new IlvPoint(0, 0);
        IlvPoint b = new IlvPoint(mainView.getWidth(), mainView.getHeight());
        t.inverse(a);
        t.inverse(b);
        return new IlvRect(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(b.x - a.x), Math.abs(b.y - a.y));
    }

    private IlvPoint toManager(MouseEvent e) {
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        getManagerView().getTransformer().inverse(p);
        return p;
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            IlvPoint p = toManager(e);
            dragStart = visibleArea().contains(p) ? p : null;
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            dragStart = null;
        }
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && dragStart != null) {
            IlvPoint p = toManager(e);
            IlvTransformer t = new IlvTransformer(1, 0, 0, 1, dragStart.x - p.x, dragStart.y - p.y);
            t.compose(mainView.getTransformer());
            mainView.setTransformer(t);
            dragStart = p;
        }
    }

    @Override
    protected void drawGhost(Graphics g) {
        IlvRect r = visibleArea();
        getManagerView().getTransformer().apply(r);
        g.setColor(Color.red);
        g.drawRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
    }
}
