package sellatix.util.gui;

import java.awt.Window;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;

/**
 * placeholder for a dialog cache. currently no dialogs are cached.
 * 
 */

public class DialogCache {

	private DialogCache() {
		super();
	}

	/**
	 * Nothing ever adds to this set, so destroy only empties an empty set.
	 */
	static Set dialogs = new HashSet();

	/**
	 * put a Dialog back in the cache. currently does nothing.
	 */
	public static synchronized void recycleDialog(JDialog dlg) {

	}

	/**
	 * get a recycled Dialog of a given class for a given window/parent from the cache.
	 * 
	 * @param win
	 *            Window the object that owner must exactly reference for the Dialog to be of interest to us
	 * @param cls
	 *            Class Class the class of the requested JDialog
	 * @return Dialog always null, as nothing is cached
	 */
	public static synchronized JDialog getRecycledDialog(final Window win, final Class cls) {
		// Always null, so callers must construct a new dialog every time.
		return null;
	}

	public static void destroy() {
		dialogs.clear();
	}
}
