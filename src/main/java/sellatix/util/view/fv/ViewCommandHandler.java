package sellatix.util.view.fv;

public class ViewCommandHandler {

    public ViewCommandHandler() {
        
    }

    public void doCommand(ViewCommand cmd){
    	
    	try{    	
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

		switch (cmd.getKeyIntValue()) {
		case 1: // add
			cmd.getDestGrapher().doAdd(cmd);
			break;
		case 2: // delete
			cmd.getDestGrapher().doDelete(cmd);
			break;
		case 3: // change
			cmd.getDestGrapher().doChange(cmd);
			break;
		}
	}

	public void doCommand(MouseViewCommand cmd) {
		switch (cmd.getKeyIntValue()) {
		case 3: // click
			cmd.getDestGrapher().doMouseClick(cmd);
			break;
		case 4: // double click
			cmd.getDestGrapher().doMouseDoubleClick(cmd);
			break;
		case 6: // drag
			cmd.getDestGrapher().doMouseDrag(cmd);
			break;
		case 7: // update
			cmd.getDestGrapher().doMouseUpdate(cmd);
			break;

		case 5: // popup
		case 8:
			cmd.getDestGrapher().doMousePopup(cmd);
			break;
		}
	}

}
