/*
 * Routes a ViewCommand to the overload for its runtime subtype. Tree commands go to the
 * destination node manager; grapher and mouse commands go to the destination grapher's method
 * picked by the integer key. Exceptions from any handler are caught and logged, so a failed
 * command does not propagate to the caller.
 */
package sellatix.util.view.fv;

public class ViewCommandHandler {

    public ViewCommandHandler() {
        
    }

    public void doCommand(ViewCommand cmd){
    	
    	try{    	
	        // The instanceof chain is needed because overloads are chosen by the static type. A
	        // command of any other type is ignored.
	        if (cmd instanceof TreeViewCommand)
				doCommand((TreeViewCommand)cmd);
	        else if (cmd instanceof GrapherViewCommand)
	        	doCommand((GrapherViewCommand)cmd);
	        else if (cmd instanceof MouseViewCommand)
	        	doCommand((MouseViewCommand)cmd);
    	}catch (Exception ecc) {
			ViewManager.addToLog(this, "Command handler exception" + ecc );
		}
    }

	public void doCommand(TreeViewCommand cmd) {
		cmd.getDestNodeManager().doTreeClick(cmd);
	}

	public void doCommand(GrapherViewCommand cmd) {

		// Keys matching no case, including -1 from a non-Integer key, do nothing.
		switch (cmd.getKeyIntValue()) {
		case IViewGrapherCmd.VIEW_ADD: // add
			cmd.getDestGrapher().doAdd(cmd);
			break;
		case IViewGrapherCmd.VIEW_DELETE: // delete
			cmd.getDestGrapher().doDelete(cmd);
			break;
		case IViewGrapherCmd.VIEW_CHANGE: // change
			cmd.getDestGrapher().doChange(cmd);
			break;
		}
	}

	public void doCommand(MouseViewCommand cmd) {
		switch (cmd.getKeyIntValue()) {
		case IViewGrapherMouseEvt.VIEW_MOUSE_CLICK: // click
			cmd.getDestGrapher().doMouseClick(cmd);
			break;
		case IViewGrapherMouseEvt.VIEW_MOUSE_DOUBLE_CLICK: // double click
			cmd.getDestGrapher().doMouseDoubleClick(cmd);
			break;
		case IViewGrapherMouseEvt.VIEW_MOUSE_DRAGGED: // drag
			cmd.getDestGrapher().doMouseDrag(cmd);
			break;
		case IViewGrapherMouseEvt.VIEW_MOUSE_UPDATE: // update
			cmd.getDestGrapher().doMouseUpdate(cmd);
			break;

		// Both popup keys are handled by the same call.
		case IViewGrapherMouseEvt.VIEW_MOUSE_SHOW_POPUP: // popup
		case IViewGrapherMouseEvt.VIEW_MOUSE_SHOW_POPUP_DBG:
			cmd.getDestGrapher().doMousePopup(cmd);
			break;
		}
	}

}
