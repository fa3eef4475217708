package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvSideModel;

/**
 * The actions a node's functional view may ask of the program; the node's view opens no card
 * or other node view yet.
 */
public class ViewOpenActions implements IFvOpenActions {

	public void openCard(int[] params) {
	}

	public void openNodeFV(IFvNodeModel nodeModel, IFvSideModel sideModel, IViewManagerDelegate managerDelegate) {
	}

	public void addViewManager(IViewManagerDelegate managerDelegate) {
	}
}
