package sellatix.util.view.fv;

import ilog.views.IlvRect;

/**
 * Places the sides of a node side by side, in the order of their keys.
 */
public class ViewNodeGrapherLayout extends ViewGrapherLayout {

	private static final int GAP = 100;

	public ViewNodeGrapherLayout(IViewGraph aParent) {
		super(aParent);
	}

	public void doAutoLayout() {
		IlvRect rect = ViewDomainGrapher.getDefaultDomainRect().boundingBox();
		int i = 0;
		for (IViewGraph domain : ViewManager.getSortedGraphs(ViewManager.getGraphDomain(rootGraph))) {
			((ViewDomainGrapher) domain).move(rect.x + i * (rect.width + GAP), rect.y);
			i++;
		}
	}

	public GraphPos getPosition(ViewDomainGrapher gv) {
		return GraphPos.CENTER;
	}

	public void doUpdateAngle(boolean isIncremental) {
	}
}
