// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.EventObject;

/**
 * A graphic of a manager was selected or deselected.
 */
public class ManagerSelectionChangedEvent extends EventObject {

    private final transient IlvGraphic graphic;

    public ManagerSelectionChangedEvent(IlvManager manager, IlvGraphic graphic) {
        super(manager);
        this.graphic = graphic;
    }

    public IlvManager getManager() {
        return (IlvManager) getSource();
    }

    public IlvGraphic getGraphic() {
        return graphic;
    }
}
