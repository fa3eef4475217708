// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout.link.longlink;

import ilog.views.graphlayout.IlvGraphLayout;

/**
 * Link routing layout: the stand-in keeps its settings and leaves the links as they are
 * (they are drawn straight between their ends).
 */
public class IlvLongLinkLayout extends IlvGraphLayout {

    private int globalLinkStyle;
    private float horizontalGridOffset;
    private float verticalGridOffset;
    private float horizontalMinOffset;
    private float verticalMinOffset;
    private float minNodeCornerOffset;
    private boolean interGraphLinksMode;
    private boolean nodeObstacleEnabled;

    public IlvLongLinkLayout() {
    }

    public void setGlobalLinkStyle(int style) {
        globalLinkStyle = style;
    }

    public void setHorizontalGridOffset(float offset) {
        horizontalGridOffset = offset;
    }

    public void setVerticalGridOffset(float offset) {
        verticalGridOffset = offset;
    }

    public void setHorizontalMinOffset(float offset) {
        horizontalMinOffset = offset;
    }

    public void setVerticalMinOffset(float offset) {
        verticalMinOffset = offset;
    }

    public void setMinNodeCornerOffset(float offset) {
        minNodeCornerOffset = offset;
    }

    public void setInterGraphLinksMode(boolean mode) {
        interGraphLinksMode = mode;
    }

    public void setNodeObstacleEnabled(boolean enabled) {
        nodeObstacleEnabled = enabled;
    }

    /**
     * JViews' long link layout reroutes the links on a grid; this stub's empty body leaves them
     * unchanged.
     */
    @Override
    protected void layout(boolean redraw) {
    }
}
