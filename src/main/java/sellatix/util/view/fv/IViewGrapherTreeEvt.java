package sellatix.util.view.fv;

/**
 * Interfaci che definisce i comandi relativi ad un tree evt nella scene grafica
 * 
 */
public interface IViewGrapherTreeEvt extends IViewCommand{
    
    /**
     * Tree ids are 1 and 2, below the mouse range that starts at 3. Only click has a handler.
     */
    public final static int VIEW_TREE_CLICK = 1; // tree.
    public final static int VIEW_TREE_DOUBLE_CLICK = VIEW_TREE_CLICK +1; // tree.

    public void doTreeClick(TreeViewCommand vc);
}
