// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.event;

import java.util.EventListener;

public interface ManagerSelectionListener extends EventListener {

    void selectionChanged(ManagerSelectionChangedEvent event);
}
