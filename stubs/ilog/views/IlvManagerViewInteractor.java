// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.Serializable;

/**
 * Handles the input events of a manager view while it is the view's current interactor. The view hands
 * it the mouse events, and the key events once {@link #enableEvents(long)} asked for them.
 */
public class IlvManagerViewInteractor implements Serializable {

    private IlvManagerView view;
    private long eventMask = AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK;

    public IlvManagerViewInteractor() {
    }

    public IlvManagerView getManagerView() {
        return view;
    }

    public IlvManager getManager() {
        return view == null ? null : view.getManager();
    }

    protected void enableEvents(long mask) {
        eventMask |= mask;
    }

    protected void disableEvents(long mask) {
        eventMask &= ~mask;
    }

    boolean wants(long mask) {
        return (eventMask & mask) != 0;
    }

    /**
     * Called when the interactor becomes the current one of view.
     */
    protected void attach(IlvManagerView view) {
        this.view = view;
    }

    /**
     * Called when the interactor leaves its view.
     */
    protected void detach() {
        view = null;
    }

    protected void processMouseEvent(MouseEvent event) {
    }

    protected void processMouseMotionEvent(MouseEvent event) {
    }

    protected void processKeyEvent(KeyEvent event) {
    }

    /**
     * Paints the interactor's own marks over the view, in view coordinates.
     */
    protected void drawGhost(Graphics g) {
    }
}
