/*
 * Picks the view for an event. The condition code in VLAN_AIS gets a maintenance view preset to
 * the "SVLAN AIS" sub-tab. Any other condition gets a plain view of the event's slot on the
 * default tab. The shelf id is kept only for multishelf events that are not multishelf-view
 * conditions; otherwise it is zero, which gives a node-level or single-shelf location.
 */
package sellatix.cms.ui;

import sellatix.cms.model.event.EventInfo;

/**
 * Builds a ViewName for an event.
 */
public class ViewNameFactory
{
    /**
     * Holds only the latest result, which each call replaces.
     */
    ViewName vn = null;

    static final int VLAN_AIS = 766;

    public ViewName getViewName(EventInfo eventInfo, int node)
    {
        if(eventInfo.getCondition() == VLAN_AIS)
        {
            vn = new ViewNameMaintAffectedVlan(new int[] {node,
                                                             getShelf(eventInfo),
                                                             eventInfo.getSlot(),
                                                             0,
                                                             0,
                                                             ViewName.MAINTENANCE_TAB},
                                               new String[] {"Maintenance",
                                                             "SVLAN AIS"});
        }
        else
        {
            vn =  new ViewName(new int[] {node,
                                          getShelf(eventInfo),
                                          eventInfo.getSlot(),
                                          0, 0,
                                          ViewName.DEFAULT_TAB});
        }
        return vn;
    }

    private int getShelf(EventInfo eventInfo)
    {
        return eventInfo.isOnMultishelf() ?
                (eventInfo.isMultishelfViewCondition() ? 0 :
                 eventInfo.getShelfId()) :
                0;
    }
}   // end ViewNameFactory class
