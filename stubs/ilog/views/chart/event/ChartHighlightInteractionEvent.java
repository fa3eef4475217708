// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart.event;

import ilog.views.chart.IlvDisplayPoint;

/**
 * A data point of a chart was highlighted or is no longer.
 */
public class ChartHighlightInteractionEvent extends ChartInteractionEvent {

    private final transient IlvDisplayPoint displayPoint;
    private final boolean highlighted;

    public ChartHighlightInteractionEvent(Object source, IlvDisplayPoint displayPoint, boolean highlighted) {
        super(source);
        this.displayPoint = displayPoint;
        this.highlighted = highlighted;
    }

    public IlvDisplayPoint getDisplayPoint() {
        return displayPoint;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
