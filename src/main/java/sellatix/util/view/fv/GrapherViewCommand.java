/*
 * A view command from a ViewManager to a grapher command target; the id is boxed as an Integer,
 * and the source and destination come back through casts.
 */
package sellatix.util.view.fv;

public class GrapherViewCommand extends ViewCommand {

    public GrapherViewCommand(ViewManager source, IViewCommand dest,
            int id, Object params) {

        super(source, dest, new Integer(id), params);
    }

    public IViewGrapherCmd getDestGrapher() {
        return (IViewGrapherCmd)dest;
    }

    public ViewManager getViewManager() {
        return (ViewManager) source;
    }
}
