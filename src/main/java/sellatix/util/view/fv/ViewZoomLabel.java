/*
 * Zoomable text label that sits as a leaf in the view's graph tree: it has no graph children, its
 * add and delete calls do nothing, and it always reports the Label layer. It either draws its own
 * text or wraps an existing IlvZoomableLabel taken from an Object or SvgParams; when wrapping,
 * label, scale, move and visibility calls go to the wrapped label. The three constructors given a
 * ViewGrapher or ViewCompositeGraphic parent run initialize, which scales the label by 3 and takes
 * its graph key from the parent.
 */
package sellatix.util.view.fv;

import sellatix.util.view.fv.helper.SvgParams;

import ilog.views.IlvPoint;
import ilog.views.graphic.IlvZoomableLabel;

import java.awt.Point;
import java.util.HashMap;

/**
 * Simple label text.
 */
public class ViewZoomLabel extends IlvZoomableLabel implements IViewGraph
{
	/** the parent GRAPH for nodes*/
	private IViewGraph parent = null;
	
	public static String ZOOMLABEL = "zoomLabel.";
    
	/** the key for the map of Nodes */
	private String key = null;
	
	IlvZoomableLabel thisZoomLabel;
	
	/**
	 * Creates a label using the given string at the given point.
	 * 
	 * @param parent
	 *            The parent graph.
	 * @param p
	 *            The label origin.
	 * @param l
	 *            The string.
	 */
	public ViewZoomLabel(ViewGrapher parent, Point p, String l) {
		super(new IlvPoint(p.x,p.y),l);
		this.parent = parent; 
		initialize();
	}
    
	public ViewZoomLabel(ViewGrapher parent, String l) {
		super();
		this.parent = parent;
		setLabel(l);
		initialize();
	}
	public ViewZoomLabel(ViewCompositeGraphic parent, String l) {
		super();
		this.parent = parent;
		setLabel(l);
		initialize();
	}

	public ViewZoomLabel(Object o) {
		// o must be an IlvZoomableLabel: the check only chooses the superclass argument, and the
		// next line casts o unconditionally.
		super(isInstanceOfZoomLabel(o)?(IlvZoomableLabel) o:null);
		thisZoomLabel=(IlvZoomableLabel) o;
		// thisZoomLabel is already set, so the setLabel below writes to the wrapped label, not to
		// this object's own text.
		setName(thisZoomLabel.getName());
		setLabel(	thisZoomLabel.getLabel());
	}
	
	public ViewZoomLabel(String l) {
		super();
		super.setLabel(l);
	}

	public ViewZoomLabel(SvgParams params){
		super(isInstanceOfZoomLabel(params.getSvgValue())?(IlvZoomableLabel)params.getSvgValue():null);
		// For any other value the object stays a blank label with no parent, no key and no wrapped
		// label.
		if (params.getSvgValue() instanceof IlvZoomableLabel){
			parent=params.getParent();
			thisZoomLabel=(IlvZoomableLabel) params.getSvgValue();
			setName(thisZoomLabel.getName());
			setLabel(	thisZoomLabel.getLabel());
		}
	}

	private void initialize() {

		setVisible(true);
		// In these constructors thisZoomLabel is null, so the overridden scale resizes this label
		// itself.
		scale(3,3);
		
		// parent is cast to ViewCompositeGraphic, so a ViewGrapher parent must also be one, or a
		// ClassCastException follows.
		key = ViewManager.getCardLabelKey((ViewCompositeGraphic)parent);
				
	}
			
	public static boolean isInstanceOfZoomLabel(Object o){
		if (o instanceof IlvZoomableLabel){
			return true;
		}
		else{
			return false;
		}
	}	

	// GRAPH Interface
	
	public void addGraph(IViewGraph graph, boolean forced,Layers idx) {}

	public void addGraphNode(IViewGraph node, boolean forced,Layers directinsertion) {}

	public void delGraphNode(IViewGraph node) {}

	/**
	 * Only key and parent are cleared; a wrapped label stays referenced.
	 */
	public void dispose() {
		key=null;
		parent=null;
	}

	public HashMap<String,IViewGraph> getGraphChildren() {
		return null;
	}

	public String getGraphKey() {
		return key;
	}

	public IViewGraph getGraphParent() {
		return parent;
	}

	/**
	 * Every object compares as equal, so ordering among labels is not defined.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public void doMouseClick(MouseViewCommand command) {
	}

	public void doMouseDoubleClick(MouseViewCommand command) {
	}

	public void doMouseDrag(MouseViewCommand command) {
	}

	public void doMousePopup(MouseViewCommand command) {
	}

	public void doMouseUpdate(MouseViewCommand command) {
	}
	
	public Layers getLayer() {
		return Layers.Label;
	}

	/**
	 * Reads from the wrapped label when there is one, so both views of the text stay the same.
	 */
	public String getLabel(){
		return (thisZoomLabel!=null)?thisZoomLabel.getLabel():super.getLabel();
	}

	public void setLabel(String label){
		if (thisZoomLabel!=null){
			thisZoomLabel.setLabel(label);
		}
		else {
			super.setLabel(label);
		}
	}
	
	public void scale(double sX, double sY){
		if (thisZoomLabel!=null){
			thisZoomLabel.scale(sX, sY);
		}
		else {
			super.scale(sX, sY);
		}
	}
	
	public void move(IlvPoint p){
		if (thisZoomLabel!=null){
			thisZoomLabel.move(p);
		}
		else {
			super.move(p);
		}			
	}
	
	public void setLabelVisible(boolean visible){
		if (thisZoomLabel!=null){
			thisZoomLabel.setVisible(visible);
		}
		else {
			super.setVisible(visible);;
		}			
	}
	
	/**
	 * Same as the key: null when initialize never ran, or after dispose.
	 */
	public String getGraphName() {
		return getGraphKey();
	}

	

}
