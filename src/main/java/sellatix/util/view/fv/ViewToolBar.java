/*
 * Abstract control bar for an IlvManagerView; setView only passes the view to the superclass.
 */
package sellatix.util.view.fv;

import ilog.views.IlvManagerView;
import ilog.views.swing.IlvJManagerViewControlBar;

public abstract class ViewToolBar extends IlvJManagerViewControlBar {

	@Override
	public void setView(IlvManagerView view) {
		super.setView(view);
	}
}
