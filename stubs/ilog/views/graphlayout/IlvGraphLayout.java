// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout;

import ilog.views.IlvGrapher;

import java.io.Serializable;

/**
 * A layout of the nodes or links of the grapher it is attached to.
 */
public abstract class IlvGraphLayout implements Serializable {

    /** The status the callers read as "layout done" (see ViewDomainGrapher.notPerformLayout). */
    private static final int LAYOUT_DONE = 5;

    private IlvGrapher grapher;
    private boolean autoLayout;
    private boolean animate;

    protected IlvGraphLayout() {
    }

    public void attach(IlvGrapher grapher) {
        this.grapher = grapher;
    }

    public IlvGrapher getGrapher() {
        return grapher;
    }

    public void setAutoLayout(boolean autoLayout) {
        this.autoLayout = autoLayout;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public int performLayout(boolean force, boolean redraw) throws IlvGraphLayoutException {
        return performLayout(force, redraw, false);
    }

    /**
     * Lays out the attached grapher (the nested graphers are not traversed by the stand-in).
     */
    public int performLayout(boolean force, boolean redraw, boolean traverse) throws IlvGraphLayoutException {
        if (grapher != null) {
            layout(redraw);
            if (redraw) {
                grapher.reDraw();
            }
        }
        return LAYOUT_DONE;
    }

    /**
     * Places the nodes or links of the attached grapher.
     */
    protected abstract void layout(boolean redraw) throws IlvGraphLayoutException;
}
