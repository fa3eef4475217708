package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;

import java.util.ArrayList;

/**
 * è una specie di funzioanlita che espone ViewManager, in modo che il patrente
 * possa accedere al modello
 *  
 */
public interface IViewManagerDelegate {
	
	public IFvNodeModel getNodeModel();
	
	/**
	 * Links of the node returned by getNodeModel.
	 */
	public ArrayList<ViewInternalLink> getNodeLinks();
}
