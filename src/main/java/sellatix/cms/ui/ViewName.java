/*
 * Names a view by six integer ids (node, shelf, slot, port, skin, tab), an optional label and an
 * optional path of sub-tab names. Which ids are zero sets the level: all zero with no label is the
 * root, all zero with a label is a domain, and each further non-zero id goes one level deeper. The
 * level tests, contains, getParentView, toString and typeString all read that rule.
 */
package sellatix.cms.ui;

import sellatix.util.KDebug;

import java.util.Arrays;

/**
 * A view name uniquely identifies a domain of model data that will be displayed to the
 * user.
 * <br>A view name can be checked for containment of another and retrieves its parent view.
 * <br>The toString method will return a descriptive string indicating where in the cardinality
 * hierarchy this viewname is located(net,node,shelf,slot,port).
 * <br>A view has an integer skin identifier so that the same data can be comfortably
 * manipulated in different situations, i.e. SONET nodes and ATM switches
 * <br>A view has an integer tab identifier corresponding to the first level of
 * tabbed panes.
 * <br>A sub tab array of string names contains names of nested tabbed panes
 * encountered when the associated view was generated for this view name.
 */
public class ViewName
{
    /**
     * All ids are zero and there is no label. isRootView compares against this with equals, so any
     * such name is root whatever its skin or tab.
     */
    static public final ViewName ROOT_VIEW = new ViewName();

    //////////////////////////////////
    // Skin ids.
    //////////////////////////////////

    public final static int DEFAULT_SKIN = 0;
    public final static int SONET_SKIN = DEFAULT_SKIN;
    public final static int ATM_SKIN = 1;

    //////////////////////////////////
    // Tab ids, element in the tab array of the same index corresponds to the
    // integer label of the integer id.
    //////////////////////////////////

    public final static int DEFAULT_TAB = 0;
    public final static int ALARMS_TAB = 1;
    public final static int HISTORY_TAB = 2;
    public final static int CIRCUITS_TAB = 3;
    public final static int OHCIRCUITS_TAB = 4;
    public final static int PROVISIONING_TAB = 5;
    public final static int INVENTORY_TAB = 6;
    public final static int MAINTENANCE_TAB = 7;
    public final static int PERFORMANCE_TAB = 8;

    /**
     * A tab id is its index in this array, as returned by tabIdOf, so the order must match the tab
     * constants.
     */
    static private final String[] tabs = {
            "DEFAULT_TAB",    // 0
            "Alarms",         // 1
            "History",        // 2
            "Circuits",       // 3
            "Overhead Circuits",        // 4
            "Provisioning",   // 5
            "Inventory",      // 6
            "Maintenance",    // 7
            "Performance"     // 8
    };

    //////////////////////////////////
    // Viewname elements.
    //////////////////////////////////

    private final int[] viewInfo;

    //////////////////////////////////
    // Indexes into the viewInfo array
    //////////////////////////////////

    protected final static int NODE_INDEX = 0;
    protected final static int SHELF_INDEX = 1;
    protected final static int SLOT_INDEX = 2;
    protected final static int PORT_INDEX = 3;
    protected final static int SKIN_INDEX = 4;
    protected final static int TAB_INDEX = 5;
    protected final static int MAX_INDEX = 6;

    //////////////////////////////////
    // Default sub tab info.
    //////////////////////////////////

    private String[] subTabs = new String[0];
    /**
     * Cached toString result. setLabel clears it so the next call rebuilds the text.
     */
    private String name = null;

    /**
     * A non-null label with all ids zero makes a domain view. The label counts in equals but not
     * in hashCode.
     */
    protected String label = null;

    private final static KDebug db = new KDebug("ViewName");

    public ViewName(ViewName vn)
    {

        // Copies the ids and sub-tabs into new arrays, so the two names share no storage.
        this(new int[] {vn.getNodeId(), vn.getShelfId(), vn.getSlotId(),
                vn.getPortId(), vn.getSkinId(), vn.getTabId()});
        label = vn.getLabel();
        subTabs = new String[vn.getSubTabs().length];
        System.arraycopy(vn.getSubTabs(), 0, subTabs, 0, vn.getSubTabs().length);
    }

    public ViewName()
    {
        this(new int[] {0, 0, 0, 0, 0, 0});
    }

    public ViewName(int nodeId)
    {
        this(new int[] {nodeId, 0, 0, 0, 0, 0});
    }

    /**
     * The int constructors always leave the shelf at zero, so only the array constructors can set
     * a shelf id.
     */
    public ViewName(int nodeId, int slotId)
    {
        this(new int[] {nodeId, 0, slotId, 0, 0, 0});
    }

    public ViewName(int nodeId, int slotId, int portId)
    {
        this(new int[] {nodeId, 0, slotId, portId, 0, 0});
    }

    public ViewName(int nodeId, int slotId, int portId, int skinId, int tabId)
    {
        this(new int[] {nodeId, 0, slotId, portId, skinId, tabId});
    }

    /**
     * The main constructor overwrites the zero tab id with the id of the first sub-tab name.
     */
    public ViewName(int nodeId, int slotId, int portId, String[] subTabs)
    {
        this(new int[] {nodeId, 0, slotId, portId, 0, 0}, subTabs);
    }

    public ViewName(String label)
    {
        this(new int[] {0, 0, 0, 0, 0, 0});
        this.label = label;
    }

    public ViewName(int[] viewInfo)
    {
        this(viewInfo, null);
    }

    public ViewName(int[] viewInfo, String[] subTabs)
    {
        // Any length other than six is logged, then copied into a new six-slot array. Extra values
        // are dropped and missing ids stay zero, so {5, 1} becomes node 5, shelf 1, everything
        // else 0.
        if (viewInfo.length < MAX_INDEX || viewInfo.length > MAX_INDEX)
        {
            db.severe("ERROR: ViewName constructed with incorrect viewInfo: " +
                    viewInfo);
            this.viewInfo = new int[MAX_INDEX];
            for (int i = 0; i < viewInfo.length && i < this.viewInfo.length;
                 i++)
                this.viewInfo[i] = viewInfo[i];
        }
        else
        {

            // A correctly sized array is kept without a copy, so the caller's array becomes this
            // name's storage.
            this.viewInfo = viewInfo;
        }
        // overwrite default tab id if we are given a list of tabs
        if ((subTabs != null) && (subTabs.length != 0))
        {
            // Sub-tabs {"Maintenance", "SVLAN AIS"} give tab id 7. An unknown first name makes
            // tabIdOf throw, and the id falls back to DEFAULT_TAB.
            try
            {
                viewInfo[TAB_INDEX] = tabIdOf(subTabs[0]);
            }
            catch (Exception ex)
            {
                viewInfo[TAB_INDEX] = DEFAULT_TAB;
            }
            this.subTabs = new String[subTabs.length];
            System.arraycopy(subTabs, 0, this.subTabs, 0, subTabs.length);
        }
    }

    /**
     * Compares node, shelf, slot, port and label, where two null labels match. Skin, tab and
     * sub-tabs are ignored, so the same location on two different tabs counts as equal.
     */
    public boolean equals(ViewName other)
    {
        return
                (this == other) ||
                        (other.getNodeId() == this.getNodeId()
                                && other.getShelfId() == this.getShelfId()
                                && other.getSlotId() == this.getSlotId()
                                && other.getPortId() == this.getPortId()
                                && (other.getLabel() == this.getLabel() ||
                                (other.getLabel() != null
                                        && this.getLabel() != null
                                        && other.getLabel().compareTo(this.getLabel()) == 0)));
    }

    public boolean equals(Object other)
    {
        return (other instanceof ViewName) && equals((ViewName) other);
    }

    /**
     * Uses only ids that equals compares, so equal names hash alike.
     */
    public int hashCode()
    {
        int shelf = ((getShelfId() << 16) & 0xffff) | (getSlotId() & 0xffff);
        return getNodeId() ^ shelf;
    }

    /**
     * Adds skin, tab and an element-by-element comparison of the sub-tab names to equals.
     */
    public boolean strictlyEquals(ViewName other)
    {
        return
                equals(other)
                        && (other.getSkinId() == this.getSkinId())
                        && (other.getTabId() == this.getTabId())
                        && Arrays.equals(other.getSubTabs(), this.getSubTabs());
    }

    /**
     * Goes down the levels. It returns true at the level where this name stops and false at the
     * first id that differs. Node 5 contains Port 5:2:3:1, and Slot 5:2:3 contains Port 5:2:3:1
     * but not Port 5:2:4:1.
     */
    public boolean contains(ViewName other)
    {
        if (isRootView())
            return true;

        // A domain contains only domains with the same label.
        if (isDomainView())
            return other.isDomainView() && label.equals(other.getLabel());

        if (getNodeId() != other.getNodeId())
            return false;

        if (isNodeView() || isShelfView())
            return true;

        if (getShelfId() != other.getShelfId())
            return false;

        if (isMsShelfView())
            return true;

        if (getSlotId() != other.getSlotId())
            return false;

        if (isCardView())
            return true;

        if (getPortId() != other.getPortId())
            return false;

        return true;
    }

    /**
     * Drops the deepest non-zero id and resets skin, tab, label and sub-tabs. Port 5:2:3:1 gives
     * Slot 5:2:3, that gives Shelf 5:2, then Node 5, then ROOT_VIEW.
     */
    public ViewName getParentView()
    {
        ViewName result = null;
        // A domain view fits no earlier branch, so it falls to the last one and gets all-zero ids,
        // which equal ROOT_VIEW.
        if (isRootView())
            result = null;
        else if (isNodeView() || isShelfView())
            result = ROOT_VIEW;
        else if (isMsShelfView())
            result = new ViewName(new int[] {getNodeId(), 0, 0, 0, 0, 0});
        else if (isCardView())
            result = new ViewName(
                    new int[] {getNodeId(), getShelfId(), 0, 0, 0, 0});
        else
            result = new ViewName(
                    new int[] {getNodeId(), getShelfId(), getSlotId(), 0, 0, 0});

        return result;
    }

    public String toString()
    {
        // Built once, then cached. The node prints in hex and the other ids in decimal: node 26,
        // shelf 2, slot 3, port 4 gives "Port 1a:2:3:4", and sub-tabs {"Maintenance", "SVLAN AIS"}
        // add "/subTabs=\Maintenance\SVLAN AIS\".
        if (name == null)
        {
            if (isRootView())
                name = "ROOT";
            else if (getShelfId() == 0 && getSlotId() == 0)
                name = "Node " + Integer.toHexString(getNodeId());
            else if (getSlotId() == 0)
                name = "Shelf " + Integer.toHexString(getNodeId()) + ":" +
                        getShelfId();
            else if (getPortId() == 0)
                name = "Slot " + Integer.toHexString(getNodeId()) + ":" +
                        getShelfId() + ":" + getSlotId();
            else
                name = "Port " + Integer.toHexString(getNodeId()) + ":" +
                        getShelfId() + ":" + getSlotId() + ":" + getPortId();

            if (getLabel() != null)
                name += "/label=" + getLabel();

            if (getSkinId() != DEFAULT_SKIN)
                name += "/skin=" + getSkinId();

            if (getTabId() != DEFAULT_TAB)
                name += "/tab=" + getTabId();

            if (subTabs.length != 0)
            {
                name += "/subTabs=\\";
                for (int i = 0; i < subTabs.length; i++)
                    name += subTabs[i] + "\\";
            }
        }
        return name;
    }

    public String typeString()
    {
        // Tests run from the top level down. Ids that fit no level, such as shelf 3 on node 0,
        // give "Unknown View".
        if (isNetworkView())
            return "Network View";
        if (isDomainView())
            return "Domain View";
        else if (isNodeView() || isShelfView())
            return "Node View";
        else if (isMsShelfView())
            return "Shelf View";
        else if (isCardView())
            return "Card View";
        else if (isPortView())
            return "Port View";

        return "Unknown View";
    }

    public boolean isRootView()
    {
        return equals(ROOT_VIEW);
    }

    public boolean isNetworkView()
    {
        return isRootView();
    }

    public boolean isDomainView()
    {
        return getNodeId() == 0 && getShelfId() == 0 && getSlotId() == 0 &&
                getPortId() == 0 && getLabel() != null;
    }

    public boolean isNodeView()
    {
        return getNodeId() != 0 &&
                getShelfId() == 0 &&
                getSlotId() == 0 &&
                getPortId() == 0;
    }

    /**
     * Uses the same test as isNodeView.
     */
    public boolean isShelfView()
    {
        return getNodeId() != 0 &&
                getShelfId() == 0 &&
                getSlotId() == 0 &&
                getPortId() == 0;
    }

    public boolean isMsShelfView()
    {
        return getNodeId() != 0 &&
                getShelfId() != 0 &&
                getSlotId() == 0 &&
                getPortId() == 0;
    }

    /**
     * Ignores node and shelf, so any name with a slot and no port counts as a card view.
     */
    public boolean isCardView()
    {
        return getSlotId() != 0 && getPortId() == 0;
    }

    public boolean isPortView()
    {
        return getPortId() != 0;
    }

    public int getNodeId()
    {
        return viewInfo[NODE_INDEX];
    }

    public int getShelfId()
    {
        return viewInfo[SHELF_INDEX];
    }

    public int getSlotId()
    {
        return viewInfo[SLOT_INDEX];
    }

    public int getPortId()
    {
        return viewInfo[PORT_INDEX];
    }

    public String getLabel()
    {
        return label;
    }

    /**
     * Returns the internal array, not a copy.
     */
    public String[] getSubTabs()
    {
        return subTabs;
    }

    public void setLabel(String label)
    {
        this.label = label;
        name = null;
    }

    public int getSkinId()
    {
        return viewInfo[SKIN_INDEX];
    }

    public int getTabId()
    {
        return viewInfo[TAB_INDEX];
    }

    /**
     * Linear, exact and case-sensitive match, so "alarms" throws.
     */
    static private int tabIdOf(String tabName) throws Exception
    {
        for (int i = 0; i < tabs.length; i++)
        {
            if (tabName.equals(tabs[i]))
                return i;
        }
        throw new Exception("No such tab name exists.");
    }
}
