package sellatix.cms.ui;

import javax.swing.JButton;
import javax.swing.JMenuItem;

/**
 * The interface for adding/removing main application menu items and toolbar items.
 *
 */
public interface IApplicationMenus 
{
    /** File menu reference */
    public static final String FILE_MENU         = "File";
    /** Edit menu reference */
    public static final String EDIT_MENU         = "Edit";
    /** View menu reference */
    public static final String VIEW_MENU         = "View";
    /** Tools menu reference */
    public static final String TOOLS_MENU        = "Tools";
    /** Help menu reference */
    public static final String HELP_MENU         = "Help";

    // Menu functions

    /**
     * Add a menu item to the main application menu.
     * 
     * @param menuName The name of the main menu this is to be added to.
     * @param menuItem The menu item to be added.
     * @param preItemName Either the name of an item which this is to be placed before, or null if this is to go at
     * the end of the menu.  If you wish to place this at the beginning of the menu, use a string of "".  The place
     * to use to determine where the menu item is placed is: After the separator specified which comes after the 
     * specified item. If more than one separator comes after the specified item, it goes after the first one. If no 
     * separator comes after it, it goes at the end of the menu.  
     * @throws NoSuchItemException When the main menu item specified is not found.
     * @throws DuplicateItemException When a menu item with the same name as the one being added already exists.
     */
    public void addMenuItem(String menuName, JMenuItem menuItem, String preItemName)
        throws NoSuchItemException, DuplicateItemException;
    
    /**
     * Remove a menu item from the main application menu.
     * 
     * @param menuName The name of the main menu that the item is contained in
     * @param itemName The name of the item to be removed.
     * @throws NoSuchItemException When the item specified is not found within the menuName specified menu.
     */
    public void removeMenuItem(String menuName, String itemName)
        throws NoSuchItemException; 
    
    // Toolbar Functions

    /**
     * Add a button to the toolbar.
     * @param button The button to add
     */
    public void addToolbarButton(JButton button, String name)
        throws DuplicateItemException;

    /**
     * Remove a button from the toolbar.
     * @param name The name of the button to remove.
     * @throws NoSuchItemException When the button name is not found.
     */
    public void removeToolbarButton(String name)
        throws NoSuchItemException;
}
