package sellatix.util.view.fv;

/**
 * Interfaci che definisce i comandi relativi ad un mouse evt nella scene grafica
 * 
 */
public interface IViewGrapherMouseEvt {
    /**
     * Mouse ids chain from 3: click 3, double click 4, popup 5, drag 6, update 7, debug popup 8.
     * Inserting one shifts every later id.
     */
    public final static int VIEW_MOUSE_CLICK = 3; // mouse.
    public final static int VIEW_MOUSE_DOUBLE_CLICK = VIEW_MOUSE_CLICK + 1; // mouse.
    public final static int VIEW_MOUSE_SHOW_POPUP = VIEW_MOUSE_DOUBLE_CLICK + 1; // mouse.
    public final static int VIEW_MOUSE_DRAGGED = VIEW_MOUSE_SHOW_POPUP + 1; // mouse.
    public final static int VIEW_MOUSE_UPDATE = VIEW_MOUSE_DRAGGED + 1; // mouse.
    
    /**
     * No handler below matches this id.
     */
    public final static int VIEW_MOUSE_SHOW_POPUP_DBG = VIEW_MOUSE_UPDATE + 1; // mouse.

    public void doMouseClick(MouseViewCommand vp);
    public void doMouseDoubleClick(MouseViewCommand vp);
    public void doMousePopup(MouseViewCommand vp);
    public void doMouseDrag(MouseViewCommand vp);
    public void doMouseUpdate(MouseViewCommand vp);
}
