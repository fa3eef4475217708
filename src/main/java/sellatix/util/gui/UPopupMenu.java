package sellatix.util.gui;

import javax.swing.JPopupMenu;

/**
 * The popup menu of the views (functional view items, links, cards).
 */
public class UPopupMenu extends JPopupMenu {
	public UPopupMenu() {
		super();
	}
}
