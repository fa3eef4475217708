// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout.multiple;

import ilog.views.IlvGrapher;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;

/**
 * Runs a first layout (the nodes), then a second one (the links), on the same grapher.
 */
public class IlvMultipleLayout extends IlvGraphLayout {

    private final IlvGraphLayout first;
    private final IlvGraphLayout second;

    public IlvMultipleLayout(IlvGraphLayout first, IlvGraphLayout second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void attach(IlvGrapher grapher) {
        super.attach(grapher);
        if (first != null) {
            first.attach(grapher);
        }
        if (second != null) {
            second.attach(grapher);
        }
    }

    @Override
    protected void layout(boolean redraw) throws IlvGraphLayoutException {
        if (first != null) {
            first.performLayout(true, false);
        }
        if (second != null) {
            second.performLayout(true, false);
        }
    }
}
