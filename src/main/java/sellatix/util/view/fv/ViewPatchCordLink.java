/*
 * Draws a patch cord as a ViewLink between two graphics of the node's view, passing the ends,
 * their graphs and the model to ViewLink with true, and styles it blue with a line width of 2;
 * onInitPopupMenu hands the menu to initPopupMenu, which subclasses can override.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.gui.UPopupMenu;

import java.awt.Color;

/**
 * A patch cord between two ports of the node's cards.
 */
public class ViewPatchCordLink extends ViewLink {

	public ViewPatchCordLink(Object parent, ViewManagerToolKit toolkit, ViewCompositeGraphic from, IViewGraph fromg,
			ViewCompositeGraphic to, IViewGraph tog, IFvNodeModel model) {
		super(parent, toolkit, from, fromg, to, tog, true, model);
		setForeground(Color.blue);
		setLineWidth(2);
	}

	public void onInitPopupMenu(UPopupMenu menu) {
		initPopupMenu(menu);
	}

	protected void initPopupMenu(UPopupMenu menu) {
	}

	protected void showAggregated() {
	}

	public void doAdd(GrapherViewCommand cmd) {
	}

	public void doDelete(GrapherViewCommand cmd) {
	}

	public void doChange(GrapherViewCommand cmd) {
	}
}
