/*
 * Lays out a graph by combining a circular node layout with a long-link router, both handed to
 * IlvMultipleLayout. The constructor keeps both layouts and tunes the router: grid and minimum
 * offsets, automatic animated relayout, inter-graph links, a corner offset from nodes, and nodes
 * treated as obstacles so links are routed around them.
 */
package sellatix.util.view.fv;

import ilog.views.graphlayout.circular.IlvCircularLayout;
import ilog.views.graphlayout.link.longlink.IlvLongLinkLayout;
import ilog.views.graphlayout.multiple.IlvMultipleLayout;

/***
 * Circular node layout combined with a long link layout
 */
public class ViewCircularLayout extends IlvMultipleLayout {


	private IlvLongLinkLayout linkLayout = null;
	private IlvCircularLayout nodeLayout = null;
	
	public ViewCircularLayout( IlvLongLinkLayout linkLayout, IlvCircularLayout nodeLayout ) {

		super(nodeLayout, linkLayout);

		this.linkLayout = linkLayout;
		this.nodeLayout = nodeLayout;
				
        linkLayout.setGlobalLinkStyle(2);
        linkLayout.setHorizontalGridOffset(2);
        linkLayout.setVerticalGridOffset(2);
        linkLayout.setHorizontalMinOffset(3);
        linkLayout.setVerticalMinOffset(3);
		linkLayout.setAutoLayout( true );
		linkLayout.setAnimate(true);
		
		linkLayout.setInterGraphLinksMode( true );
        linkLayout.setMinNodeCornerOffset( 5.0F );		
        linkLayout.setNodeObstacleEnabled( true );  //AVOID LINKS AND NODES to overlap!!!!
        
        

	}

	public IlvLongLinkLayout getLinkLayout() {
		return linkLayout;
	}
}
