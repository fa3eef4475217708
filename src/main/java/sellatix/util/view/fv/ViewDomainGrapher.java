/*
 * Abstract grapher for one side domain: it takes its node model, key, parent and owner from the
 * SVG parameters and lays out its contents with a combined long-link and hierarchical layout.
 * Links between card ports go from createGenericLink through connectPorts, which pauses the
 * long-link layout's auto layout while the ports are joined and then restores it. As an Observer
 * it removes a link, or asks its parent to remove the whole domain, when a model reports DELETED.
 * When the domain sits at a right-hand graph position, flipComponents mirrors its labels,
 * balloons, alarms, patch panels, side names and pin labels once, guarded by mustFlip. Zoom
 * changes from the transformer, the node zoom and the network zoom show or hide link and power
 * balloons around a combined factor of 0.8.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.util.IFvDebug;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.ViewGrapherLayout.GraphPos;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.ViewModelUpdateType;

import com.cisco.fv.grapher.util.LinkBalloon;

import ilog.views.IlvApplyObject;
import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;
import ilog.views.event.TransformerChangedEvent;
import ilog.views.event.TransformerListener;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.IlvGraphLayoutUtil;
import ilog.views.graphlayout.IlvInappropriateLinkException;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.link.longlink.IlvLongLinkLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public abstract class ViewDomainGrapher extends ViewGrapher 
	implements IViewSvg, IViewLinksManager, Observer, TransformerListener, IViewManagerView {
	private ViewGeneralGrapher childgrapher = null;
	/**
	 * Created only on the first moveDefaultRect call and kept afterwards.
	 */
	private IlvGraphic domRect = null;
	private boolean labelflipped = false;
	/**
	 * Pins keyed by name; flipSourceDestinationLabel rotates the label of every pin held here.
	 */
	public HashMap<String, ViewPin> allSourceDestination = new HashMap<String, ViewPin>();
	protected IFvNodeModel nm = null;
	protected IViewShapeInfo shape = null;
	protected boolean defaultPosinited = false;
	protected ViewMultipleLayout layout = null;
	protected IViewGraph parent = null;
	protected IViewGraph owner = null;
	protected String key = null;
	
	/**
	 * Every debug print in this class is gated by db.on(); dispose releases the channel and sets
	 * it to null.
	 */
	protected IFvDebug db = FunctDebug.instance().addChild("ViewDomainGrapher", "Dump the info related to side domains");
	/**
	 * Set only in the parameter constructor, and only when the owner is a ViewManagerToolKit;
	 * otherwise it stays false.
	 */
	private boolean isWXCLayout=false;
	
	/**
	 * Starts true and is cleared by flipComponents, so isCardPortsLabelFlipNeeded returns false
	 * afterwards and a second flip does not undo the first.
	 */
	private boolean mustFlip = true;
	/**
	 * Balloon visibility that was last applied; transformerChanged acts only when the combined
	 * zoom moves to the other side of 0.8 from this state.
	 */
	private boolean zoomVisibility; 
	public GraphPos graphPosition;
	/**
	 * W is used as the child index when getDefaultDomainRect attaches the rectangle to a composite
	 * graphic.
	 */
	public static final int W = 0;
	public static final int P = 1;
	public static final int MMU = 2;
	protected IViewPSMCardGrapher psmLineorPathPresent= null;
	
	/**
	 * Multiplied with the transformer zoom factor and nodeZoom in transformerChanged; setNtwZoom
	 * replaces it, while setNodeZoom multiplies into nodeZoom.
	 */
	private double ntwZoom;
	private double nodeZoom;
		
	/**
	 * Leaves the layout, models, key and both zoom factors unset; with the zoom factors at 0 the
	 * combined zoom is 0, which is below 0.8.
	 */
	public ViewDomainGrapher() {
		super(null);
		graphPosition = GraphPos.CENTER_1;
	}
	
	public ViewDomainGrapher(ISvgParams sp) {
		super(sp);
		this.zoomVisibility=true;
		ntwZoom = 1;
		nodeZoom = 1;
		// The long-link layout routes the links and the hierarchical layout places the nodes; both
		// are wrapped in one ViewMultipleLayout that later code casts back to get the long-link
		// part.
		IlvLongLinkLayout longLinkLayout = new IlvLongLinkLayout();
		IlvHierarchicalLayout hierarchicalLayout = new IlvHierarchicalLayout();
		layout = new ViewMultipleLayout(longLinkLayout, hierarchicalLayout);
		((IlvLongLinkLayout)layout.getLinkLayout()).setGlobalLinkStyle(2);
		((IlvLongLinkLayout)layout.getLinkLayout()).setHorizontalGridOffset(15);
		((IlvLongLinkLayout)layout.getLinkLayout()).setVerticalGridOffset(15);
		((IlvLongLinkLayout)layout.getLinkLayout()).setNodeObstacleEnabled(true);
		// The parameter object must not be null, and its SVG key must be a String, or the cast
		// below throws ClassCastException.
		parent = sp.getParent();
		owner = sp.getOwner();
		if (owner instanceof ViewManagerToolKit)
			this.isWXCLayout = ((ViewManagerToolKit)owner).isWXCLayout();
		nm = sp.getNodeModel();
		key = (String) sp.getSvgKey();

		// The layout must be attached to this grapher before performLayout; a layout failure is
		// only printed, so construction still completes.
		layout.attach(this);
		try {
			layout.performLayout(true, true, true);
		} catch (IlvGraphLayoutException ie) {
			FunctDebug.printStackTrace(ie);
		}
		setContentsAdjusting(true);
	}
	
	/**
	 * Subclasses must set shape here: init calls this before running the layout, and
	 * setCoordinates, updateCoordinates and doShapeRotate dereference shape.
	 */
	protected abstract void initShapeinfo();
	public abstract String getSideName();

	/**
	 * Base defaults, to be overridden by concrete sides; transformerChanged reads the lines of
	 * getSideModel(), so a subclass whose zoom can change needs to return a model.
	 */
	public IFvSideModel getSideModel() {
		return null;
	}
	
	public int getSideId() {
		return -1;
	}

	public int getSideLabelValue() {
		return -1;
	}
	
	public int getSideRole() {
		return -1;
	}

	public abstract void doMouseClick(final MouseViewCommand vc);
	public abstract void doMouseDoubleClick(final MouseViewCommand vc);
	
	public abstract void doMousePopup(final MouseViewCommand vc);
	public abstract void doMouseUpdate(final MouseViewCommand vc);
	

	/**
	 * Ordinals index the float[4] returned by getBound: MIN_X=0, MIN_Y=1, MAX_X=2, MAX_Y=3.
	 */
	public enum GraphBound {
		MIN_X,
		MIN_Y,
		MAX_X,
		MAX_Y;
		public int getIndex() {
			return this.ordinal();
		}
	}
	
	public String getShortName() {
		return getSideName();
	}

	/**
	 * Moves the rectangle's top-left corner up by half its height; a box at y=860 with height 800
	 * ends at y=460, and x is unchanged.
	 */
	protected void moveDefaultRect() {
		if (domRect == null) {
			domRect = getDefaultDomainRect();
			double x1 = domRect.boundingBox().getMinX();
			double y1 = domRect.boundingBox().getMinY();
			double h1 = domRect.boundingBox().getHeight();
			domRect.move((float)x1, (float)(y1-h1/2));
		}
	}

	/**
	 * Only when debugging is on: makes the domain visible and redraws it before it lists the
	 * ViewCardGrapher objects it holds directly.
	 */
	public void dumpCards() {
		if (db.on()) {
			setVisible(true);
			this.reDraw();
			db.println("domain "+this.getToolTipText()+" cards :");
			IlvGraphicEnumeration iter = getObjects();
			while (iter.hasMoreElements()) {
				IlvGraphic go = iter.nextElement();
				if (go instanceof ViewCardGrapher) {
					db.println("cards "+((ViewCardGrapher)go).getToolTipText());
				}
			}
		}
	}

	/**
	 * Clears references before the superclass disposes; afterwards methods that use layout, shape,
	 * parent or key will throw NullPointerException.
	 */
	public void dispose() {
		childgrapher = null;
		nm = null;
		shape = null;
		layout = null;
		parent = null;
		owner = null;
		key = null;
		if (db != null) {
			db.dispose();
			db = null;
		}
		super.dispose();
	}

	public IFvNodeModel getNodemodel() {
		return nm;
	}

   /**
    * Fixed java.awt rectangle with its own literal bounds, independent of the SVG_DOMAIN constants
    * used by getDefaultDomainRect.
    */
   public static Rectangle2D getDefaultDomainRect2D() {
		return new Rectangle(0,860,900,800);
	}
	   
	/**
	 * Each call builds a new rectangle; getBound and getBoundf use its bounding box as the
	 * starting extent before widening it with the children.
	 */
	public static IlvRectangle getDefaultDomainRect() {
		// Default domain rectangle: x=0, y=860, 900*800
		IlvRectangle DefaultRect = new IlvRectangle(new IlvRect(SVG_DOMAIN_X_DEFAULT, SVG_DOMAIN_Y_DEFAULT, SVG_DOMAIN_W_DEFAULT, SVG_DOMAIN_H_DEFAULT));
		DefaultRect.setName("DEFAULT_RECT_ID");
		DefaultRect.setForeground(Color.RED);
		DefaultRect.setVisible(true);
		new IlvCompositeGraphic().setChildren(W, DefaultRect);
		return DefaultRect;
	}
	
    protected void initDomainFrame(String sidename) {
    	IlvDefaultManagerFrame tmpFrame = getDomainFrame();
    	tmpFrame.setTitle(" Side : "+sidename);
    	tmpFrame.setTitleColor(IViewSvg.SVG_DOMAIN_FONT_COLOR);
		setFrame(tmpFrame);
	}

	private IlvDefaultManagerFrame getDomainFrame() {
		IlvDefaultManagerFrame tmpFrame = new IlvDefaultManagerFrame();
    	// Title font keeps the default family but is four times the default size.
    	tmpFrame.setFont(new Font(tmpFrame.getFont().getName(), Font.PLAIN, 4 * tmpFrame.getFont().getSize()));
    	tmpFrame.setForeground(IViewSvg.SVG_DOMAIN_FG_COLOR);
    	tmpFrame.setBackground(IViewSvg.SVG_DOMAIN_BCK_COLOR);
    	tmpFrame.setShowingTitle(true);
    	tmpFrame.setOpaque(true);
		return tmpFrame;
	}

    /**
     * The frame title is the tooltip text, so the tooltip must be set before this is called.
     */
    protected void initDomainFrame() {
    	IlvDefaultManagerFrame tmpFrame = getDomainFrame();
    	tmpFrame.setTitle(this.getToolTipText());
		setFrame(tmpFrame);
	}

	/**
	 * Renames only the first object named DEFAULT_LABEL_ID, which must be a ViewLabel; if there is
	 * no such object, nothing changes.
	 */
	public void updateSideName(String s) {
    	IlvGraphicEnumeration iter = getObjects();
		while(iter.hasMoreElements()) {
			IlvGraphic o = iter.nextElement();
			if ("DEFAULT_LABEL_ID".equals(o.getName())){
				((ViewLabel)o).setText(s);
				break;
			}
		}
    }
    
    /**
     * Puts the side label at x=0 and at the domain's vertical centre without a redraw;
     * getSidelabel returns null when the domain has no label.
     */
    public void updateSideLabelPos() {
    	moveObject(getSidelabel(), 0f, (float)boundingBox().getCenterY(), false);
    }
    
    /**
     * Returns the first ViewLabel in enumeration order, which need not be the one named
     * DEFAULT_LABEL_ID; returns null if there is none.
     */
    public ViewLabel getSidelabel() {
    	ViewLabel label = null;
    	IlvGraphicEnumeration iter = getObjects();
    	while(iter.hasMoreElements()) {
			IlvGraphic o = iter.nextElement();
			if (o instanceof ViewLabel) {
				label= (ViewLabel) o;
				break;
			}
		}
    	return label;
    }

    public class MyViewDomainListener implements ManagerSelectionListener {
    	
    	public void selectionChanged(ManagerSelectionChangedEvent evt) {
    		evt.getGraphic();
    		evt.getManager();
    	}
    }

	public void createCardLink(ViewInternalLink vCard, 
			ViewCompositeGraphic fNode, ViewPortGraphic fPort,
			ViewCompositeGraphic tNode, ViewPortGraphic tPort) {	

		createGenericLink(vCard, fNode, fPort, tNode, tPort) ;
	}

	/**
	 * Builds the link in the lowest grapher that holds both ports, attaches the link model, joins
	 * the ports and then adds the link without a redraw; if there is no common grapher, the link
	 * is created but never added.
	 */
	public void createGenericLink(ViewInternalLink vGenLink, 
			ViewCompositeGraphic fNode, ViewPortGraphic fPort,
			ViewCompositeGraphic tNode, ViewPortGraphic tPort) {
		// Creates link
		if (fPort == null || tPort == null ) {
			if (db.on()) { 
				db.println("createCardLink error:"+vGenLink.getLink().getFrom()+"->"+vGenLink.getLink().getTo());
			}
			return;
		}
		IlvGrapher gr = IlvGrapher.getLowestCommonGrapher(fPort, tPort);
		IViewLink fvLink = getTk().createFunctLink(gr, fNode, fPort, tNode, tPort, null,true);
		fvLink.setLinkModel(vGenLink);
		try {
			connectPorts(fNode, fPort, tNode, tPort,fvLink);
		} catch (FunctException fe) {
			FunctDebug.printStackTrace(fe);
		}
		try {
			if (gr != null) {
				gr.addLink((ViewLink)fvLink, false);
			} else {
				if (db.on()) { 
					db.println("createCardLink error:"+fPort.getPortType()+"->"+tPort.getPortType());
				}
			}
		} catch (Exception ex) {
			if (db.on()) { 
				db.println("error from:"+fPort.getGraphKey()+" to"+tPort.getGraphKey());
			}
		}
	}
	
	/**
	 * initShapeinfo comes first so shape exists before the full layout runs.
	 */
	protected void init() {
		initShapeinfo();
		try {
			layout.performLayout(true, true, true);
		} catch (IlvGraphLayoutException ie) {
			FunctDebug.printStackTrace(ie);
		}
	}

	/**
	 * Collects only the cards held directly as nodes of this grapher; links and the contents of
	 * nested graphers are not included.
	 */
	protected List<ViewCardGrapher> getDomainCards() {
		List<ViewCardGrapher> listCard = new ArrayList<ViewCardGrapher>();
	   	IlvGraphicEnumeration iter = getObjects();
	   	while( iter.hasMoreElements() )  {
	   		IlvGraphic ivg=iter.nextElement();
	   		if (isNode(ivg)) {
	   			if (ivg instanceof ViewCardGrapher) {
	   				listCard.add((ViewCardGrapher) ivg);
	   			}
	   		}
	    }
	   	return listCard;
	}
	
	protected List<ViewFiberGrapher> getFiberListCards() {
		List<ViewFiberGrapher> listCard = new ArrayList<ViewFiberGrapher>();
	   	IlvGraphicEnumeration iter = getObjects();
	   	while( iter.hasMoreElements() )  {
	   		IlvGraphic ivg=iter.nextElement();
	   		if (isNode(ivg)) {
	   			if (ivg instanceof ViewFiberGrapher) {
	   				listCard.add((ViewFiberGrapher) ivg);
	   			}
	   		}
	    }
	   	return listCard;
	}
	
	/**
	 * The cast is valid because the constructor builds the multiple layout with an
	 * IlvLongLinkLayout as its link layout.
	 */
	private IlvLongLinkLayout getlonglink() {
		return (IlvLongLinkLayout) layout.getLinkLayout();
	}
	
	/**
	 * If the layout rejects a link type, EnsureAppropriateLinks swaps in links it accepts; the
	 * layout is not rerun in the same call.
	 */
	protected void performLongLayout() {
		try {
			getlonglink().performLayout(true,true); 
		}catch (IlvInappropriateLinkException ililException) {
			ililException.printStackTrace();			
			IlvGraphLayoutUtil.EnsureAppropriateLinks( ililException );
		} catch (IlvGraphLayoutException ilgException) {
			ilgException.printStackTrace();
		}
	}
	
	/**
	 * Reroutes only the links with the long-link layout; the node layout is not rerun, so nodes
	 * keep their positions.
	 */
	protected void performLayout() {
		performLongLayout();
	}
	
	/**
	 * Runs the full multiple layout; any result code other than 5 is logged when debugging is on,
	 * and a layout exception leads to a redraw instead.
	 */
	protected void notPerformLayout() {
		try {
			int res=layout.performLayout(true, true,true);
			if (res!=5 && db.on()) {				
				db.println("Layout not done");
			}
		} catch (IlvGraphLayoutException e) {
			this.reDraw();
		}
	}
	
	public void redrawAllLinks() {
		performLayout();
	}
	
	public void redrawDomainLinks(boolean removeFromModel, boolean updateLayout) {		
		// Any exception from the link layout is swallowed so the application keeps running.
		if (layout.getLinkLayout() != null) 
			try {
				layout.getLinkLayout().performLayout(removeFromModel, updateLayout);
			} catch (IlvGraphLayoutException e) {
				e.printStackTrace();
			} catch (Exception e) {

			}
	}

	/**
	 * Clips the centre to world coordinates through the toolkit; unless flip is set, a centre that
	 * lands exactly on a canvas edge is moved to the canvas centre. For example, an x clipped to 0
	 * recentres both x and y.
	 */
	public void setCoordinates(double x, double y, double z, boolean flip) {
		shape.setCenterX(getTk().clipWorldX(x));
		shape.setCenterY(getTk().clipWorldY(y));

		if (!flip) {
			if (shape.getCenterX() == 0 || shape.getCenterX() ==  AbstractView.getCanvasWidth() ||
					shape.getCenterY() == 0 || shape.getCenterY() == AbstractView.getCanvasHeight()) {
				shape.setCenterX(AbstractView.getCanvasCenterX());
				shape.setCenterY(AbstractView.getCanvasCenterY());
			}
		}
		setLocation(shape.getCenterX(), shape.getCenterY());
	}
	
	/**
	 * Treats (x, y) as the centre: a 200×100 box placed at (500, 400) gets its top-left corner at
	 * (400, 350).
	 */
	public void setLocation(double x, double y) {
		IlvRect r = boundingBox();
		move((float)(x - r.getWidth() / 2), (float)(y - r.getHeight() / 2));
	}

	/**
	 * The centre is captured before rotating, so the turn is about the old centre. The sign of the
	 * angle picks whether the stored angle is incremented or decremented. Invalidating before and
	 * after repaints both the old and the new area, and the links are rerouted last.
	 */
	protected void doShapeRotate(Double angle) {
			Float cx = new Float(boundingBox().getCenterX());
			Float cy = new Float(boundingBox().getCenterY());
			
			if (angle.floatValue() > 0)
				((ViewShapeInfo) shape).incAngle();
			else
				((ViewShapeInfo) shape).decAngle();
			
			initReDraws();  
			invalidateRegion(boundingBox());
			rotate(new IlvPoint(cx, cy), angle);
			invalidateRegion(boundingBox());
			reDrawViews();
			redrawAllLinks();
}

	public void setDomainToolTipText(String s) {
		super.setToolTipText(s);
	}
	
	public void doAdd(final GrapherViewCommand vc) {
	}
	public void doChange(final GrapherViewCommand vc) {
	}
	public void doDelete(final GrapherViewCommand vc) {
	}

	/**
	 * Replays the stored shape: first rotation about the current centre, then the mirrors (flipH
	 * as scale(1,-1), flipV as scale(-1,1)), and the move to the stored centre last so the result
	 * stays centred there.
	 */
	public void updateCoordinates() {
		initReDraws();
		if (shape.getAngle() != 0)
			this.rotate(new IlvPoint(new Float(boundingBox().getCenterX()).floatValue(),new Float(boundingBox().getCenterY()).floatValue()), shape.getAngle());
		if (shape.getFlipH())
			this.scale(1, -1);
		if (shape.getFlipV())
			this.scale(-1, 1);
		this.setLocation(shape.getCenterX(),shape.getCenterY());
		
		reDrawViews();
	}

	public IViewShapeInfo getInfo() {
		return shape;
	}

	protected void onInitPopupMenu(UPopupMenu pm) {	}
	
	public ViewGeneralGrapher getChildGraph() {
		return childgrapher;
	}
	
	public String getGraphKey() {return key;}
	
	public IViewGraph getGraphParent() {return parent;}
	
	public IViewGraph getOwner() {return owner;}
	
	/**
	 * Orders by graph key; throws if o is not an IViewGraph or if the key is null, as it is after
	 * dispose.
	 */
	public int compareTo(Object o){
		return getGraphKey().compareTo(((IViewGraph)o).getGraphKey());
	}

	public void addLink(ViewPortGraphic vPortGr,ViewPortGraphic vPortGr2){}

	/**
	 * The link box is invalidated before and after removal so its old area is repainted; the
	 * removal itself skips the redraw and reDrawViews repaints once. Observing the underlying link
	 * stops so no further updates reach this domain.
	 */
	public void delLink(ViewLink l){
		ViewManager.addToLog(this,"del link "+l.getName()+" index="+l.getIndex());
		initReDraws();
		invalidateRegion(l.boundingBox());
		this.removeLink(l, false);
		invalidateRegion(l.boundingBox());
		reDrawViews();
		l.getLinkModel().getLink().deleteObserver(this);
	}
	
	public void updateLinks(HashMap<Integer,ViewInternalLink> fvLinks, Integer l) {}
	
	/**
	 * arg1 must be an Integer update type. For a link model, DELETED removes the ViewLink stored
	 * in graphLinks under the model's index, if present; for a side model, DELETED asks the parent
	 * to drop this domain.
	 */
	public void update(Observable arg0, Object arg1) {
		// Handles deletion notifications from optical link models and side models.
		if (arg0 instanceof IFvOptLinkModel) {
			Integer intparam = (Integer)arg1;
			switch (intparam) {
			case ViewModelUpdateType.DELETED:
				IFvOptLinkModel model = (IFvOptLinkModel)arg0;
				Integer intp = new Integer(model.getIndex());
				if(graphLinks!=null){
					if(graphLinks.containsKey(intp)){
						ViewLink l = (ViewLink)graphLinks.get(intp);
						this.delLink(l);
					}
				}
				break;
			default:
				break;
			}
		} else if (arg0 instanceof IFvSideModel) {
			Integer intparam = (Integer)arg1;
			switch (intparam) {
			case ViewModelUpdateType.DELETED:
				parent.delGraphNode(this);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Holds two values fixed at construction; getBoundf uses it for corner points.
	 */
	public class Pair<X, Y> {
		  private   X x;
		  private   Y y;
		  public Pair(X x, Y y) {
		    this.x = x;
		    this.y = y;
		  }
		  public Y getY() {
			  return y;
		  }
		  public X getX() {
			return x;  
		  }
	}
	/**
	 * Returns null for a null or empty map. Otherwise starts from the default domain box and
	 * widens it to cover each child's box, which requires every child to be an IlvGrapher. It
	 * returns [0] as (minX, minY) and [1] as (maxX, maxY): for example, a start of 0..900 in x and
	 * a child spanning 850..1000 give minX 0 and maxX 1000.
	 */
	public Pair<Double, Double>[] getBoundf(HashMap<String, IViewGraph> childs) {
		if (childs == null || childs.size() == 0)
			return null;
		IlvRect bound = getDefaultDomainRect().boundingBox();
		double bX2 = bound.getMaxX();
		double bY2 = bound.getMaxY();
		double bX1 = bound.getMinX();
		double bY1 = bound.getMinY();
		for (IViewGraph vg : childs.values()) {
			
			IlvRect rectbg =((IlvGrapher)vg).boundingBox();
			double rbX2 =rectbg.getMaxX(); 
			double rbY2 =rectbg.getMaxY();
			double rbX1 =rectbg.getMinX(); 
			double rbY1 =rectbg.getMinY();
			
			if (bX2 < rbX2)
				bX2 = rbX2;		
			if (bY2 < rbY2)
				bY2 = rbY2;	
			if (bX1 > rbX1)
				bX1 = rbX1;
			if (bY1 > rbY1)
				bY1 = rbY1;
		}
		Pair[] pairs = new Pair[2];
		Pair<Double, Double> p1 = new Pair<Double, Double>(bX1, bY1);
		pairs[0] = p1;
		Pair<Double, Double> p2 = new Pair<Double, Double>(bX2, bY2);
		pairs[1] = p2;
		return pairs;
	}
	/**
	 * Same union as getBoundf, but in float and indexed by GraphBound; each child's box is logged,
	 * preceded by the tooltip for cards.
	 */
	public float[] getBound(HashMap<String, IViewGraph> childs) {
		if (childs == null || childs.size() == 0)
			return null;
		float[] bounds = new float[4];
		IlvRect bound = getDefaultDomainRect().boundingBox();
		bounds[GraphBound.MIN_X.getIndex()] = (float)bound.getMinX();
		bounds[GraphBound.MAX_X.getIndex()] = (float)bound.getMaxX();
		bounds[GraphBound.MIN_Y.getIndex()] = (float)bound.getMinY();
		bounds[GraphBound.MAX_Y.getIndex()] = (float)bound.getMaxY();
		for (IViewGraph vg : childs.values()) {
			float[] b = new float[4];
			IlvRect rectbg =((IlvGrapher)vg).boundingBox();
			b[GraphBound.MIN_X.getIndex()] = (float)rectbg.getMinX();
			b[GraphBound.MAX_X.getIndex()] = (float)rectbg.getMaxX();
			b[GraphBound.MIN_Y.getIndex()] = (float)rectbg.getMinY();
			b[GraphBound.MAX_Y.getIndex()] = (float)rectbg.getMaxY();
			
			if (vg instanceof ViewCardGrapher)
				ViewManager.addToLog(this, ((ViewCardGrapher)vg).getToolTipText());
			ViewManager.addToLog(this, 
					"MIN_X:"+ b[GraphBound.MIN_X.getIndex()] +
					" MAX_X:"+ b[GraphBound.MAX_X.getIndex()] +
					" MIN_Y:"+ b[GraphBound.MIN_Y.getIndex()] +
					" MAX_Y:"+ b[GraphBound.MAX_Y.getIndex()]
					);	

			if (bounds[GraphBound.MAX_X.getIndex()] < b[GraphBound.MAX_X.getIndex()])
				bounds[GraphBound.MAX_X.getIndex()] = b[GraphBound.MAX_X.getIndex()];
			if (bounds[GraphBound.MAX_Y.getIndex()] < b[GraphBound.MAX_Y.getIndex()])
				bounds[GraphBound.MAX_Y.getIndex()] = b[GraphBound.MAX_Y.getIndex()];
			if (bounds[GraphBound.MIN_X.getIndex()] > b[GraphBound.MIN_X.getIndex()])
				bounds[GraphBound.MIN_X.getIndex()] = b[GraphBound.MIN_X.getIndex()];
			if (bounds[GraphBound.MIN_Y.getIndex()] > b[GraphBound.MIN_Y.getIndex()])
				bounds[GraphBound.MIN_Y.getIndex()] =b[GraphBound.MIN_Y.getIndex()];

		}
		return bounds;
	}

	public boolean isLabelflipped() {
		return labelflipped;
	}

	public void setLabelflipped(boolean labelflipped) {
		this.labelflipped = labelflipped;
	}
	
	/**
	 * For each alarm grapher, the labels are flipped first and then the alarm is mirrored
	 * vertically and horizontally.
	 */
	public void flipAlarms() {
		ArrayList<ViewAlarmGrapher> list = ViewDomainHelper.getAlarmGraph(this);
		for (int vcL=0; vcL<list.size();vcL++) {
			list.get(vcL).flipLabels();
			list.get(vcL).doFlipV();
			list.get(vcL).doFlipH();			
		}
	}

	/**
	 * Runs only for RIGHT_1 to RIGHT_3 positions while mustFlip is true; clearing mustFlip at the
	 * end makes later calls no-ops.
	 */
	public void flipComponents() {
		if (isCardPortsLabelFlipNeeded()) {
	       	ViewManagerFlipHelper.flipLabels(this, -1,-1);
	       	flipCardPortsLabel(-1,-1);
	       	ViewManagerFlipHelper.flipBalloons(this);
	       	flipAlarms();
	       		flipPatchPanel();
	       		flipSideName();
	       		flipSourceDestinationLabel();
	       		setMustFlip(false);
       	}
	}
	
	private void flipPatchPanel() {
		flipPatchPanel(ViewDomainHelper.getPatchPanel(this));
	}
	
	private void flipSideName() {
		flipSideName(ViewDomainHelper.getSideName(this));
	}

	private void flipNodeName() {
		flipNodeName(ViewDomainHelper.getNodeName(this));
	}

	/**
	 * Every entry is cast to ViewBandDomainGrapher. An expanded band is collapsed before mirroring
	 * and expanded again afterwards, and its flipped flag toggles on each call. When the band sits
	 * in a bag, the collapse state changes through applyToObject, and only then is
	 * flipExpandedBandDomain applied to a band that is now flipped.
	 */
	public void flipPatchPanel(Collection<IViewGraph> list) {
		boolean collaspeState=false;
		for (ViewBandDomainGrapher ivgBM : (Collection<ViewBandDomainGrapher>)(Collection)list) {
			collaspeState = false;
			if (ivgBM != null) {
				IlvGraphicBag bag=ivgBM.getGraphicBag();
				if (!ivgBM.isCollapsed()) {
					if (bag == null) {
						ivgBM.setCollapsed(true);
					} else {
					bag.applyToObject(ivgBM,new IlvApplyObject(){
						public void apply(IlvGraphic obj,Object arg){
							IlvGrapher ivg=(IlvGrapher)arg;
							ivg.setCollapsed(true);
							}},ivgBM,false);
					}
					collaspeState=true;
				}
					
				ivgBM.doFlipV();
				ivgBM.doFlipH();
			
				ViewManagerFlipHelper.flipLabels(ivgBM, -1, -1);
				ivgBM.setFlipped(!ivgBM.isFlipped());
				if (collaspeState) {
					if (bag == null) {
						ivgBM.setCollapsed(false);
					} else {
					bag.applyToObject(ivgBM,new IlvApplyObject(){
						public void apply(IlvGraphic obj,Object arg){
							IlvGrapher ivg=(IlvGrapher)arg;
							ivg.setCollapsed(false);
							}},ivgBM,false);
					 if (ivgBM.isFlipped()) {
					ivgBM.flipExpandedBandDomain(-1, -1);
					 }
					}
			}				
			}					
		}
	}
	
	/**
	 * scale(-1,-1) turns each name 180° about the origin of the scale; null entries are skipped,
	 * and entries that are not ViewHalfZoomingGraphic throw ClassCastException.
	 */
	public void flipSideName(Collection<IViewGraph> list) {
		ViewHalfZoomingGraphic ivgBM=null;
		for (IViewGraph g : list) {
			ivgBM = (ViewHalfZoomingGraphic)g;
			if (ivgBM != null)
   			   ivgBM.scale(-1, -1);
		}
	}
	public void flipNodeName(Collection<IViewGraph> list) {
		ViewHalfZoomingGraphic ivgBM=null;
		for (IViewGraph g : list) {
			ivgBM = (ViewHalfZoomingGraphic)g;
			if (ivgBM != null)
   				ivgBM.scale(-1, -1);
		}
	}
	public void flipSourceDestinationLabel() {

		for (ViewPin vp : allSourceDestination.values()) {
			rotateSourceDestination(vp);
		}
	}
	

	/**
	 * Child 1 of the pin composite is rotated 180° about its own centre and reattached to the
	 * opposite side. Outside a bag only left toggles, between TopRight and TopLeft. Inside a bag
	 * both left and bottom toggle: a pin that is bottom-left becomes TopRight with left=false and
	 * bottom=false, and a pin that is top-right becomes BottomLeft.
	 */
	protected void rotateSourceDestination(final ViewPin vp) {
		if (vp != null) {
			IlvGraphicBag bag=vp.pinCompo.getGraphicBag();
			if (bag == null) {
				vp.pinCompo.getObject(1).rotate(vp.pinCompo.getChildren(1).getCenter(null), 180);
				if (vp.left) {
					vp.pinCompo.setConstraints(1, new IlvAttachmentConstraint (IlvAttachmentLocation.TopRight,
							IlvAttachmentLocation.Center));
					vp.left = false;
				} else {
					vp.pinCompo.setConstraints(1, new IlvAttachmentConstraint (IlvAttachmentLocation.TopLeft,
							IlvAttachmentLocation.Center));
					vp.left = true;
				}
			} else {
				bag.applyToObject(vp.pinCompo,new IlvApplyObject(){
					public void apply(IlvGraphic obj,Object arg){
					if (((ViewPin)arg).bottom) {
						if (((ViewPin)arg).left) {
							((ViewPin)arg).pinCompo.getChildren(1).rotate(((ViewPin)arg).pinCompo.getChildren(1).getCenter(null), 180);
							((ViewPin)arg).pinCompo
							.setConstraints(1, new IlvAttachmentConstraint (IlvAttachmentLocation.TopRight,
							IlvAttachmentLocation.Center));
							((ViewPin)arg).left = false;
							((ViewPin)arg).bottom = false;						
						} else {
							((ViewPin)arg).pinCompo.getChildren(1).rotate(((ViewPin)arg).pinCompo.getChildren(1).getCenter(null), 180);
							((ViewPin)arg).pinCompo
							.setConstraints(1, new IlvAttachmentConstraint (IlvAttachmentLocation.TopLeft,
							IlvAttachmentLocation.Center));
							((ViewPin)arg).left = true;
							((ViewPin)arg).bottom = false;	
						}
					} else {
						if (((ViewPin)arg).left) {
							((ViewPin)arg).pinCompo.getChildren(1).rotate(((ViewPin)arg).pinCompo.getChildren(1).getCenter(null), 180);
							((ViewPin)arg).pinCompo
							.setConstraints(1, new IlvAttachmentConstraint (IlvAttachmentLocation.BottomRight,
							IlvAttachmentLocation.Center));
							((ViewPin)arg).left = false;
							((ViewPin)arg).bottom = true;						
						} else {
							((ViewPin)arg).pinCompo.getChildren(1).rotate(((ViewPin)arg).pinCompo.getChildren(1).getCenter(null), 180);
							((ViewPin)arg).pinCompo
							.setConstraints(1, new IlvAttachmentConstraint (IlvAttachmentLocation.BottomLeft,
							IlvAttachmentLocation.Center));
							((ViewPin)arg).left = true;
							((ViewPin)arg).bottom = true;	
						}
					}
					}
				},vp,false);
			}
		}
	}
	/**
	 * Flips port labels on the direct cards and fibers, then on the two band domain children
	 * stored under fixed keys; a key with no child is skipped.
	 */
	public void flipCardPortsLabel(int horizontal, int vertical) {
			List<ViewCardGrapher> list = getDomainCards();
			for (ViewCardGrapher cg : list) {
				cg.graphicFlipPortsLabel(horizontal,vertical);
			}
			List<ViewFiberGrapher> listf = getFiberListCards();
			for (ViewFiberGrapher cf : listf) {
				cf.graphicFlipPortsLabel(horizontal,vertical);
			}
			HashMap<String, IViewGraph> childs = getGraphChildren();
			ViewBandDomainGrapher even = (ViewBandDomainGrapher)childs.get("FunctBandDomainGrapher-EVEN");
			if (even != null) {
				ViewManagerFlipHelper.flipLabels(even, horizontal,vertical);
			}
			ViewBandDomainGrapher odd = (ViewBandDomainGrapher)childs.get("FunctBandDomainGrapher-ODD");
			if (odd != null) {
				ViewManagerFlipHelper.flipLabels(odd, horizontal,vertical);
			}
	}
	
	public void flipLinkBalloon(int horizontal, int vertical) {
		Collection<IViewLink> links = getGraphLinks().values();
    	for (IViewLink l : links) {
	    		((ViewLink)l).flipBalloon(horizontal,vertical);
    		}
    }
	
	
	/**
	 * Right-hand positions need mirrored labels; isAddLabelFlipNeeded checks the same positions
	 * but ignores mustFlip, so it stays true after flipComponents.
	 */
	public boolean isCardPortsLabelFlipNeeded() {
		IViewGrapherLayout vgl = getViewManager().getViewTk().getViewGrapherLayout();
		GraphPos graphPos = vgl.getPosition(this);
		boolean isFlipNeeded = graphPos == GraphPos.RIGHT_1 ||
							   graphPos == GraphPos.RIGHT_2 ||
							   graphPos == GraphPos.RIGHT_3;
		return isFlipNeeded && mustFlip;
	}
	
	public boolean isAddLabelFlipNeeded() {
		IViewGrapherLayout vgl = getViewManager().getViewTk().getViewGrapherLayout();
		GraphPos graphPos = vgl.getPosition(this);
		return graphPos == GraphPos.RIGHT_1 ||
							   graphPos == GraphPos.RIGHT_2 ||
							   graphPos == GraphPos.RIGHT_3;
	}

	public String toString() {
		StringBuffer str = new StringBuffer();
		str.append("ViewDomainGrapher").append(key);
		return str.toString();
	}
	
	public void paintParent(Color color) {
	}

	public void setMustFlip(boolean mustFlip) {
		this.mustFlip = mustFlip;
	}
	
	
	/**
	 * With no PSM line or path grapher set, the working side counts as active.
	 */
	public boolean isWorkingActive() {
		if (psmLineorPathPresent==null)
			return true;
		return psmLineorPathPresent.isWorkingActive();
	}

	public abstract void fitToView();

	/**
	 * A missing port is named "DirectionLess". Auto layout is off while the superclass joins the
	 * ports, so the router does not run on half-made links. Connectors are fixed up before the
	 * join and links after it, and then auto layout is turned back on; a FunctException from the
	 * superclass is only printed.
	 */
	public void connectPorts(ViewCompositeGraphic fromGraph, ViewPortGraphic fromPort, 
			ViewCompositeGraphic toGraph, ViewPortGraphic toPort, IViewLink link) throws FunctException {
		if (fromPort != null)
			link.setFromName(fromPort.getPortName());
		else
			link.setFromName("DirectionLess");
		if (toPort != null)
			link.setToName(toPort.getPortName());
		else
			link.setToName("DirectionLess");
		getlonglink().setAutoLayout(false);
		IlvGraphLayoutUtil.EnsureAppropriateLinkConnectors( getlonglink(), false);
		try {
			super.connectPorts(fromGraph, fromPort,toGraph, toPort, link);
		} catch (FunctException fe) {
			FunctDebug.printStackTrace(fe);
		}
		IlvGraphLayoutUtil.EnsureAppropriateLinks( getlonglink(), false);
		getlonglink().setAutoLayout(true);
	}
	public ViewMultipleLayout getLayout() {
		return layout;
	}

	public void performLayout(boolean b0, boolean b1, boolean b2) {
		try {
			layout.performLayout(b0, b1, b2);
		} catch (IlvGraphLayoutException e) {
			FunctDebug.printStackTrace(e);
		}
	}

	public ViewPortGraphic[] getLineCardPort(boolean isRx, int lineIndex) {
		return null;
	}

	public void addSource(ViewPin vpin, boolean isLeft) {
		
	}

	public void addDestination(ViewPin vpin, boolean isLeft) {
		
	}

	/**
	 * Collects cards nested one level under band domain children, keyed by the card model's entity
	 * index as a string; a repeated index keeps the last card found.
	 */
	public HashMap<String, IViewGraph> getTxpGraphCards(){
		HashMap<String, IViewGraph> tmp = new HashMap<String, IViewGraph>();
		HashMap<String,IViewGraph> childred = getGraphChildren();
		for (IViewGraph c : childred.values() ) {
			if (c instanceof ViewBandDomainGrapher) {
				for (IViewGraph ch : c.getGraphChildren().values()) {
					if (ch instanceof ViewCardGrapher) 
						tmp.put(String.valueOf(((ViewCardGrapher)ch).getCardModel().getEntityIndex()), ch);
					}
				}
			}
		return tmp;
	}
	
	/**
	 * The event is not read, so callers pass null. Combined zoom is the transformer zoom ×
	 * nodeZoom × ntwZoom: 1 × 0.5 × 1.2 = 0.6 hides balloons. flag is set only on a change of
	 * state, so repeated events on the same side of 0.8 do nothing.
	 */
	public void transformerChanged(TransformerChangedEvent evt) {
		// Link balloons and power balloons are hidden below a combined zoom factor of 0.8
		boolean flag = false;
		if (getTransformer().zoomFactor() * nodeZoom * ntwZoom < 0.8) {
			if (zoomVisibility == true) {
				flag = true;
				zoomVisibility = false;
			}
		} else {
			if (zoomVisibility == false) {
				flag = true;
				zoomVisibility = true;
			}
		}
		if (flag) {
			HashMap<Integer, IViewLink> tmp = getGraphLinks();
			Object k=null;
			Iterator iter=tmp.keySet().iterator();
			while(iter.hasNext()) {
				k=iter.next();
				AbstractViewLink link=(AbstractViewLink) tmp.get(k); 
				IlvGraphic[] lbl = link.getChildren();
				if (lbl.length!=0) {
					for (int l = 0; l < lbl.length; l++) {
						// A link balloon is only updated when its link is marked balloon visible;
						// hidden balloons stay hidden.
						if (lbl[l] instanceof LinkBalloon) {
							if (link.isBalloonVisible())
								((LinkBalloon)lbl[l]).showIt(zoomVisibility);
						}
					}
				}
			}	
			// Input and output lines are paired by position; an output port is checked only when
			// its input port was found, and a missing outLines entry is treated as no port.
			int[] inLines = getSideModel().getLinesIn();
			int[] outLines = getSideModel().getLinesOut();
			int index = 0;
			for (int id : inLines) {					
				ViewPortGraphic pi = getTk().getConnectedPort(id);
				if (pi != null) {
					if (pi.isBalloonOpened()) {
						pi.setPowerVisibility(zoomVisibility);
						pi.showPowerBalloon();
					}
					ViewPortGraphic po = index < outLines.length ? getTk().getConnectedPort(outLines[index]) : null;
					if (po != null && po.isBalloonOpened()) {
						po.setPowerVisibility(zoomVisibility);
						po.showPowerBalloon();
					}
				} else {
					if (db.on()) {
						db.println("Do not find the line port");
					}
				}
				index++;
			}
		}
	}

	/**
	 * The superclass resizes first, then balloon visibility is re-evaluated for the new transform.
	 */
	public void moveResize(IlvRect arg0) {
		super.moveResize(arg0);
		transformerChanged(null);
	}
	
	public void setNtwZoom(double d) {
		this.ntwZoom = d;
		transformerChanged(null);
	}
	
	/**
	 * Accumulates multiplicatively: two calls with 0.5 leave nodeZoom at 0.25, whereas setNtwZoom
	 * replaces its value.
	 */
	public void setNodeZoom(double d) {
		this.nodeZoom *= d;
		transformerChanged(null);
	}
	
	public boolean isZoomLevelVisible() {
		return zoomVisibility;
	}
	
}
