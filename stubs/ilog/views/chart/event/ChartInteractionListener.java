// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart.event;

import java.util.EventListener;

public interface ChartInteractionListener extends EventListener {

    void interactionPerformed(ChartInteractionEvent event);
}
