package sellatix.cms.ui;

import sellatix.cms.model.INodeHelper;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JDialog;

/** Each CTC application must define a class implementing IGuestPaneFactory.
*   It can then be used by general CTC code without having to know the
*   application specific panes to use.
*/
public interface IGuestPaneFactory
{
    /**
     * Pane IDs for getGuestPane. Each value must stay distinct, because the int is the only thing
     * that tells the panes apart in getGuestPane(int).
     */
    public static final int CIRCUITS_PANE          = 1;
    public static final int STATIC_ROUTE_PANE      = 2;
    public static final int TREE_NAV_PANE          = 3;
    public static final int SOFT_MAINT_PANE        = 4;
    public static final int VW_MAINT_PANE          = 5;
    public static final int SECURITY_USERS_PANE    = 6;
    public static final int SECURITY_ACTIVE_PANE   = 7;
    public static final int SECURITY_POLICY_PANE   = 8;
    public static final int ALARM_EXT_VW_MAINT_PANE   = 9;
    public static final int VLAN_STP_PANE          = 10;
    public static final int PROVALARMS_EDITOR_PANE = 11;
    public static final int VIRTUAL_LINK_PANE      = 12;
    public static final int EXPLORER_PANE          = 13;
    public static final int VLAN_DB_PANE           = 14;
    public static final int FUNCTIONAL_PANE        = 15;

    /**
     * Dialog IDs for getGuestDialog are numbered separately from pane IDs, so this 1 is not
     * CIRCUITS_PANE.
     */
    public static final int VLAN_STP_DIALOG        = 1;
    
    public JComponent getGuestPane(int paneID);
    
    public JComponent getGuestPane(int paneID, TabbedView tabbedView);

    public JDialog getGuestDialog(int dialogID, Component topPane, Object[] extraParams);
    
    public INodeHelper getNodeHelper();
}
