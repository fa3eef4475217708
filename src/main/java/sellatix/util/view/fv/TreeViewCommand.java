/*
 * Carries a tree selection event from a ViewManager to a grapher; the id is boxed for the base
 * class, and each getter casts an inherited field back to the type this command holds.
 */
package sellatix.util.view.fv;

import javax.swing.event.TreeSelectionEvent;

public class TreeViewCommand extends ViewCommand {
	
	public TreeViewCommand(ViewManager src,IViewCommand command, int id, TreeSelectionEvent event) {
		super(src, command, new Integer(id), event);
	}
	
	public IViewGrapherTreeEvt getDestNodeManager(){
		return (IViewGrapherTreeEvt) dest;
	}

	public TreeSelectionEvent getEvent(){
		return (TreeSelectionEvent) value;
	}
		
	public ViewManager getViewManager(){
		return (ViewManager) source;
	}	


}
