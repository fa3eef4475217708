/*
 * Joins a hierarchical node layout and a link layout into one multiple layout, setting both up
 * once in the constructor.
 */
package sellatix.util.view.fv;

import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.multiple.IlvMultipleLayout;

/**
 * Combines a hierarchical node layout with a link layout.
 */
public class ViewMultipleLayout extends IlvMultipleLayout {

	private IlvGraphLayout linkLayout = null;
	private IlvHierarchicalLayout nodeLayout = null;
	
	public ViewMultipleLayout(IlvGraphLayout linkLayout, IlvHierarchicalLayout nodeLayout) {
		// The superclass takes the node layout first, the reverse of this constructor's parameter
		// order.
		super(nodeLayout, linkLayout);
		this.linkLayout = linkLayout;
		this.nodeLayout = nodeLayout;
		this.linkLayout.setAutoLayout(true);
		this.nodeLayout.setFlowDirection(2);
		this.nodeLayout.setIntergraphConnectivityMode(true);
		// With incremental mode off, the hierarchical layout recomputes its placement rather than
		// preserving the previous arrangement.
		this.nodeLayout.setIncrementalMode(false);
	}

	public IlvGraphLayout getLinkLayout() {
		return linkLayout;
	}
	public IlvHierarchicalLayout getNodeLayout() {
		return nodeLayout;
	}
}
