/*
 * Abstract overview pane that shows the big view's manager and drives that view through a
 * resizable magnifying rectangle; subclasses define how objects are removed.
 */
package sellatix.util.view.fv;

import ilog.views.IlvManagerView;
import ilog.views.interactor.IlvManagerMagViewInteractor;

import java.awt.Component;

public abstract class ViewOverView extends IlvManagerView implements IViewManagerView {
	
	private IlvManagerMagViewInteractor inter;
	
	public ViewOverView(Component theBigView) {
		// theBigView must be an IlvManagerView, or these casts throw.
		super(((IlvManagerView)theBigView).getManager(), null);
		inter = new IlvManagerMagViewInteractor((IlvManagerView)theBigView, true);
		inter.setDrawingStyle(0);
		inter.setResizingAllowed(true);
		inter.setResizeHandleSize(7);
        setInteractor(inter);
	}

	public boolean isZoomLevelVisible() {
		return true;
	}

	protected abstract void removeObjects(boolean removeGrapher);
	
}
