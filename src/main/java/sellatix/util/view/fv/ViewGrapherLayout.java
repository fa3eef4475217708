/*
 * Places child graphs (domains, cards, composites) in a 3×3 grid of left/center/right by up/down
 * slots and builds the matching hierarchical layout constraints. GraphPos gives each slot its grid
 * cell plus an optional mirror scale and rotation. ViewGraphMove applies that transform and
 * records the graph in sideConstraints. addConstraints later turns each column of that grid into
 * ordering constraints. updatePosition remaps domPos, and updateAngle then rotates domain children
 * by the remapped angles.
 */
package sellatix.util.view.fv;

import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.hierarchical.IlvExtremityConstraint;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.hierarchical.IlvRelativePositionConstraint;
import ilog.views.graphlayout.link.longlink.IlvLongLinkLayout;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class ViewGrapherLayout extends ViewMultipleLayout implements IViewGrapherLayout{

	public enum GraphPos
	{
		/**
		 * scalex/scaley of -1,-1 mirror the graph on both axes, and 0,0 leaves its scale alone.
		 * angle is a rotation in degrees, with 0 meaning none.
		 */
		CENTER(1, 1), CENTER_1(1, 0, 1, 1, 90), CENTER_3(1, 2, 1, 1, -90), CENTER_1_NODE(1, 0),   CENTER_3_NODE(1, 2), LEFT_1(0, 0), LEFT_2(0, 1), LEFT_3(0, 2), LEFT_3_NODE(0, 2), RIGHT_1(2, 0, -1, -1, 0), RIGHT_2(2, 1, -1, -1, 0), RIGHT_3(2, 2, -1, -1, 0), THREE_WAY_CENTER(1,1);
		
		public int posLR = 0;
		public int posUD = 0;
		public int scalex = 0;
		public int scaley = 0;
		
		public int angle = 0;
		
		GraphPos(int aLRPos, int aUDpos)
		{
			posLR = aLRPos;
			posUD = aUDpos;
		}
		
		GraphPos(int aLRPos, int aUDpos, int aScalex, int aScaley, int aAngle)
		{
			posLR = aLRPos;
			posUD = aUDpos;
			scalex = aScalex;
			scaley = aScaley;
			angle = aAngle;
		}
	}
	
	/**
	 * Fixed order of the nine slots, starting at CENTER; updatePosition copies from it and never
	 * writes it.
	 */
	public static GraphPos domStandardPos[]= {GraphPos.CENTER, GraphPos.CENTER_1, GraphPos.RIGHT_1, GraphPos.RIGHT_2, GraphPos.RIGHT_3, GraphPos.CENTER_3, GraphPos.LEFT_3, GraphPos.LEFT_2, GraphPos.LEFT_1};
	
	/**
	 * Maps a domain's side-label value (index 0..8) to its slot; updateAngle reads angles from
	 * here.
	 */
	public GraphPos domPos[] = {GraphPos.CENTER, GraphPos.CENTER_1_NODE, GraphPos.RIGHT_1, GraphPos.RIGHT_2, GraphPos.RIGHT_3, GraphPos.CENTER_3_NODE, GraphPos.LEFT_3, GraphPos.LEFT_2, GraphPos.LEFT_1};
	
	/**
	 * sideLabels2 needs at least eight entries, each in 0..8; entry i gets standard slot i+1. For
	 * example, sideLabels2[0]=3 sets domPos[3] to CENTER_1, a 90 degree rotation. An index that
	 * appears in no entry keeps its previous slot.
	 */
	public void updatePosition(int[] sideLabels2, int aShift)
	{
		GraphPos newPos[] = new GraphPos[9];
		for(int i=0; i<=8; i++)
			newPos[i] = domStandardPos[i];		
		for(int i=0; i< 8; i++)
			this.domPos[sideLabels2[i]] = newPos[i+1];
	}
	
	public abstract void doAutoLayout();
	
	/**
	 * Indexed [posLR][posUD] with the *_POS constants; a null cell means no graph occupies that
	 * slot.
	 */
	protected IViewGraph sideConstraints[][] = new IViewGraph[3][3];
	
	protected IViewGraph rootGraph;

	public final static int LEFT_POS = 0;
	public final static int CENTER_POS = 1;
	public final static int RIGHT_POS = 2;
	
	public final static int UP_POS = 0;
	public final static int DOWN_POS = 2;
	
	public ViewGrapherLayout(IViewGraph aParent)
	{
		super(new IlvLongLinkLayout(), new IlvHierarchicalLayout());
		((IlvLongLinkLayout) getLinkLayout()).setGlobalLinkStyle(2);
		((IlvLongLinkLayout) getLinkLayout()).setHorizontalGridOffset(5f);
		((IlvLongLinkLayout) getLinkLayout()).setVerticalGridOffset(5f);
		((IlvLongLinkLayout) getLinkLayout()).setHorizontalMinOffset(10f);
		((IlvLongLinkLayout) getLinkLayout()).setVerticalMinOffset(10f);
		((IlvLongLinkLayout) getLinkLayout()).setInterGraphLinksMode(true);
		((IlvLongLinkLayout) getLinkLayout()).setMinNodeCornerOffset(10f);
		((IlvLongLinkLayout) getLinkLayout()).setNodeObstacleEnabled(true);
		
		rootGraph = aParent;
		if(rootGraph instanceof AbstractView)
			this.attach((ViewGeneralGrapher)((AbstractView)rootGraph).getManager());
	}

	public ViewGrapherLayout(IViewGraph aParent, IlvGraphLayout aInterGraphLayout, IlvHierarchicalLayout aIntraGraphLayout)
	{
		super(aInterGraphLayout, aIntraGraphLayout);
		rootGraph = aParent;
		if(rootGraph instanceof AbstractView)
			this.attach((ViewGeneralGrapher)((AbstractView)rootGraph).getManager());
	}
	
	/**
	 * For RIGHT_1, the domain's labels, alarms and other decorations are flipped first, then it is
	 * scaled by (-1,-1) and stored at [2][0]. For CENTER_1 it is rotated 90 degrees about its
	 * center and scaled by (1,1). Only domain graphs are re-laid out here. The level index is set
	 * for every graph type, even one not stored in the grid.
	 */
	public void ViewGraphMove(IViewGraph aViewGraph, GraphPos aPosition)
	{
		if (aViewGraph instanceof ViewDomainGrapher)
		{
			ViewDomainGrapher domainGraph = (ViewDomainGrapher) aViewGraph;
			if(aPosition.scalex == -1 && aPosition.scaley == -1)
			{
				domainGraph.setLabelflipped(true);
				ViewManagerFlipHelper.flipLabels(aViewGraph, -1, -1);
				ViewManagerFlipHelper.flipAlarms(aViewGraph);
				ViewManagerFlipHelper.flipPatchPanel(aViewGraph);
				ViewManagerFlipHelper.flipSideName(aViewGraph);
				ViewManagerFlipHelper.flipCardPortsLabel(aViewGraph, -1, -1);
				ViewManagerFlipHelper.flipBalloons((ViewGrapher)aViewGraph);
				ViewManagerFlipHelper.flipSourceDestinationLabel(aViewGraph);
				domainGraph.setMustFlip(false);
			}
			if(aPosition.angle != 0)
				domainGraph.rotate(domainGraph.getCenter(null), aPosition.angle);
			if(aPosition.scalex != 0 && aPosition.scaley != 0)
				domainGraph.scale(aPosition.scalex, aPosition.scaley);
			sideConstraints[aPosition.posLR][aPosition.posUD] = domainGraph;
			try
			{
				domainGraph.getLayout().performLayout(true,true,false);
			}
			catch (IlvGraphLayoutException e)
			{
				e.printStackTrace();
			}
		}
		else if (aViewGraph instanceof ViewCardGrapher)
		{
			ViewCardGrapher cardGraph = (ViewCardGrapher) aViewGraph;
			if(aPosition.scalex != 0 && aPosition.scaley != 0)
				cardGraph.scale(aPosition.scalex, aPosition.scaley);
			sideConstraints[aPosition.posLR][aPosition.posUD] = cardGraph;
		}
		else if (aViewGraph instanceof ViewGeneralCompositeGraphic)
		{
			ViewGeneralCompositeGraphic genCompGra = (ViewGeneralCompositeGraphic) aViewGraph;
			if(aPosition.scalex != 0 && aPosition.scaley != 0)
				genCompGra.scale(aPosition.scalex, aPosition.scaley);
			sideConstraints[aPosition.posLR][aPosition.posUD] = genCompGra;
		}
		// The column (posLR) becomes the node's level in the hierarchical layout.
		this.getNodeLayout().setSpecNodeLevelIndex(aViewGraph, aPosition.posLR);
	}
	
	public void addNodeNameConstraint(IViewGraph aGraph, int aSide)
	{
		this.getNodeLayout().addConstraint(new IlvExtremityConstraint(aGraph, 7));
	}

	
	/**
	 * Mirrored slots anchor the alarms at the bottom-right of the default domain rectangle; other
	 * slots anchor them at its top-left. Alarm i then moves right by i times (first alarm's width
	 * + 20). With minX 0 and a first width of 30, the third alarm lands at x = 100.
	 */
	public void moveAlarms(GraphPos aSide, ArrayList<ViewAlarmGrapher> aAlarmList)
	{
		float alarmPosX = 0;
		float alarmPosY = 0;
		Rectangle2D domainRect = ViewDomainGrapher.getDefaultDomainRect2D();
		for(int i=0; i < aAlarmList.size(); i++)
		{
			if(aSide.scalex == -1 && aSide.scaley == -1)
			{
				alarmPosX = (float) (domainRect.getMaxX() - aAlarmList.get(i).getGraphBound().getWidth());
				alarmPosY = (float) (domainRect.getMaxY());
			}
			else
			{
				alarmPosX = (float) (domainRect.getMinX());
				alarmPosY = (float) (domainRect.getMinY());
			}
			if(i>0)
				alarmPosX += i * (aAlarmList.get(0).getGraphBound().getWidth() + 20);
			aAlarmList.get(i).move(alarmPosX, alarmPosY);
		}
	}
		
	public void adjustPatchPanelGrapher(IViewGraph aPatchPanelGraphParam)
	{
		ViewGrapher patchPanelGraph = (ViewGrapher)aPatchPanelGraphParam;
		patchPanelGraph.doFlipH();
		patchPanelGraph.doFlipV();
	}
	
	/**
	 * Passing true applies the negated angles, which undoes an earlier forward call as long as
	 * domPos has not changed in between.
	 */
	public void doUpdateAngle(boolean forReverse)
	{
		updateAngle(rootGraph.getGraphChildren(), forReverse);
	}
	
	protected void updateAngle(HashMap<String, IViewGraph> children, boolean forReverse)
	{
		for(IViewGraph subGraph : children.values())
		{
			if (subGraph instanceof ViewDomainGrapher)
			{
				ViewDomainGrapher domainGraph = (ViewDomainGrapher) subGraph;
				int newAngle = 0;
				if(forReverse)
					newAngle = -domPos[domainGraph.getSideLabelValue()].angle;
				else
					newAngle = domPos[domainGraph.getSideLabelValue()].angle;
				if(newAngle != 0)
					domainGraph.rotate(domainGraph.getCenter(null), newAngle);
			}
		}
		try
		{
			// One layout pass runs after all rotations rather than one per child.
			this.performLayout(true, true, false);
		}
		catch (IlvGraphLayoutException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * In each column, every pair of occupied rows gets one relative-position constraint with a
	 * 5-unit margin, the lower row listed first. A column with rows 0 and 2 filled yields one
	 * constraint (row 2, row 0). If the grid is empty, the column passed on stays -1.
	 */
	protected void addConstraints(ViewGeneralCompositeGraphic aGraph)
	{
		int constraintMargin = 5;
		int firstNonNullConstraintPos = -1;
		for(int i=0; i< 3; i++)
		{
			for(int j=0; j<3; j++)
			{
				if(sideConstraints[i][j] != null)
				{
					if(firstNonNullConstraintPos == -1)
						firstNonNullConstraintPos = i;
					for(int k=j+1; k<3; k++)
					{
						if(sideConstraints[i][k] != null)
							this.getNodeLayout().addConstraint(new IlvRelativePositionConstraint(sideConstraints[i][k], sideConstraints[i][j], constraintMargin));
					}
				}
			}
		}
		if(aGraph != null)
			addNodeNameConstraint(aGraph, firstNonNullConstraintPos);
	}
}
