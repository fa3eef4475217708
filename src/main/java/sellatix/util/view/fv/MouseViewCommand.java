/*
 * Carries a mouse event from a ViewManager to a grapher; the int id is boxed for the base class,
 * and each getter casts an inherited field back to its mouse-side type.
 */
package sellatix.util.view.fv;

import java.awt.event.MouseEvent;

public class MouseViewCommand extends ViewCommand {
	
	public MouseViewCommand(ViewManager src, IViewCommand command, int id, MouseEvent event) {
		super(src, command, new Integer(id), event);
	}
	

	public IViewGrapherMouseEvt getDestGrapher(){
		return (IViewGrapherMouseEvt) dest;
	}
	
	public MouseEvent getEvent(){
		return (MouseEvent) value;
	}
	
	public ViewManager getViewManager(){
		return (ViewManager) source;
	}

}
