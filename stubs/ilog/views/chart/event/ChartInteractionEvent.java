// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart.event;

import java.util.EventObject;

/**
 * An interaction with a chart.
 */
public class ChartInteractionEvent extends EventObject {

    public ChartInteractionEvent(Object source) {
        super(source);
    }
}
