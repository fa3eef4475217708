package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.IlvZoomableLabel;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvCenteredLayout;
import ilog.views.graphic.composite.layout.IlvStackerLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;

/**
 * The Class ViewAlarmGrapher.
 */

public class ViewAlarmGrapherOLD extends IlvCompositeGraphic implements IViewGraph 
{
    
/** The cr_ alm. */
private IlvCompositeGraphic Cr_Alm = null;
    
    /** The mj_ alm. */
    private IlvCompositeGraphic MJ_Alm = null;
    
    /** The mn_ alm. */
    private IlvCompositeGraphic MN_Alm = null; 
	
	/** The m_parent. */
	private IViewGraph m_parent = null;
	
	/** The suffix appended to the parent key to build the graph key. */
	public static String VIEW_ALARM_NAME = ".ViewAlarmGrapher"; 
	
	/**
	 * Instantiates a new view alarm grapher.
	 * 
	 * @param _parent
	 *            the _parent
	 */
	public ViewAlarmGrapherOLD(IViewGraph _parent) 
	{
		// m_parent must stay non-null while the graph is in use, because getGraphKey builds its
		// key from the parent's key.
		this.m_parent = _parent; 
		init();
	}
	
	/**
	 * Creates the CR, MJ and MN alarm children.
	 */
	private void init()
	{
		// The stacker layout lays the children out in child-index order, so the indexes given
		// below set the visual order.
		setLayout(new IlvStackerLayout());
		
		// Each alarm is a filled 160x140 rectangle in the severity color with the severity tag
		// centered on it.
		this.Cr_Alm = getAlarm(Color.red, "CR");
		this.MJ_Alm = getAlarm(Color.orange, "MJ"); 
		this.MN_Alm = getAlarm(Color.yellow, "MN"); 
		
		
		// Index 0, 1, 2 puts CR first, MJ in the middle and MN last.
		this.setChildren(0, this.Cr_Alm);
		this.setChildren(1, this.MJ_Alm);
		this.setChildren(2, this.MN_Alm);
	}
	/**
	 * Move graph.
	 * 
	 * @param arg0
	 *            the arg0
	 * @param arg1
	 *            the arg1
	 * @see sellatix.util.view.fv.IViewGraph#moveGraph(float, float)
	 */
	public void moveGraph(float arg0, float arg1) {
		this.move(new IlvPoint(arg0, arg1));
	}
	
	/**
	 * Flip labels.
	 * 
	 */
	public void flipLabels(){
		// Puts MN first and CR last; MJ keeps index 1. A second call gives the same order, so it
		// does not flip back.
		this.setChildren(2, this.Cr_Alm);
		this.setChildren(0, this.MN_Alm);
		this.reDraw();
	}
	
	/**
	 * Sets the alarms.
	 * 
	 * @param cr
	 *            the cr
	 * @param mj
	 *            the mj
	 * @param mn
	 *            the mn
	 */
	public void setAlarms(int cr, int mj, int mn){
		// The label text becomes the count followed by the tag, e.g. cr = 3 gives "3 CR",
		// replacing the bare "CR" set in getAlarm.
		this.setAlmCount(this.Cr_Alm, cr + " " + "CR");
		this.setAlmCount(this.MJ_Alm, mj + " " + "MJ");
		this.setAlmCount(this.MN_Alm, mn + " " + "MN");		
	}
	
	 /**
 	 * Gets the alarm.
 	 * 
 	 * @param alarmcolor
 	 *            the alarmcolor
 	 * @param label
 	 *            the label
 	 * @return the alarm
 	 */
 	private IlvCompositeGraphic getAlarm(Color alarmcolor, String label){
        // Insets are top, left, bottom, right, so the centered children get 4 units of padding
        // above and below and 10 on each side.
        IlvCenteredLayout layout = new IlvCenteredLayout(new Insets(4, 10, 4, 10));
        IlvCompositeGraphic aux = new IlvCompositeGraphic();
        aux.setName(label);
        aux.setLayout(layout);
        // Child 0 is the colored background, so the label added as child 1 sits on top of it.
        IlvRectangle rect = new IlvRectangle (new IlvRect(0 ,0 , 160, 140), true, true);   
        rect.setBackground(alarmcolor);
        rect.setFillOn(true);
        rect.setVisible(true);
        aux.setChildren(0, rect);
        
        // The label is created at the origin; the centered layout decides its final position.
        IlvZoomableLabel label1 = new IlvZoomableLabel(new IlvPoint(0, 0), label);
	       label1.setAntialiasing(true);
	       label1.setFont(new Font("Courier", Font.BOLD, 24));
	       label1.setVisible(true);
	       aux.setChildren(1, label1);
	       
	       aux.setVisible(true);
        return aux;
    }
 	/**
 	 * Sets the alm count.
 	 * 
 	 * @param obj
 	 *            the obj
 	 * @param val
 	 *            the val
 	 */
 	private void setAlmCount(IlvCompositeGraphic obj, String val){
        // Every zoomable label child gets the text. getAlarm adds exactly one label, so the
        // rectangle and its color are untouched.
        for (IlvGraphic graph : obj.getChildren()) {
            if(graph instanceof IlvZoomableLabel){
                IlvZoomableLabel label = (IlvZoomableLabel)graph;
                label.setLabel(val);
            }
        }
    }
 	
 	/**
 	 * Dispose.
 	 * 
 	 * @see sellatix.util.view.fv.IViewGraph#dispose()
 	 */
 	public void dispose()
 	{ 
 		// Only references are dropped. After this, setAlarms fails on the null alarms and
 		// getGraphKey fails on the null parent.
 		this.Cr_Alm = null; 
 		this.MJ_Alm = null;
 		this.MN_Alm = null;
 		this.m_parent = null;
 	}
	
	/**
	 * Does nothing.
	 * 
	 * @param v
	 *            the v
	 * @see sellatix.util.view.fv.IViewGraph#addGraph(sellatix.util.view.fv.IViewGraph,
	 *      boolean, sellatix.util.view.fv.IViewGraph.Layers)
	 */
	public void addGraph(IViewGraph v, boolean asView, Layers lay) {
		
	}
	
	/**
	 * Does nothing.
	 * 
	 * @param v
	 *            the v
	 * @see sellatix.util.view.fv.IViewGraph#addGraphNode(sellatix.util.view.fv.IViewGraph,
	 *      boolean, sellatix.util.view.fv.IViewGraph.Layers)
	 */
	public void addGraphNode(IViewGraph v, boolean redraw, Layers lay) {
		
	}
	
	
	/**
	 * Always returns 0.
	 * 
	 * @return the int
	 * @see sellatix.util.view.fv.IViewGraph#compareTo(java.lang.Object)
	 */
	public int compareTo(Object arg0) {
		// Every instance compares equal to any object.
		return 0;
	}
	
	/**
	 * Does nothing.
	 * 
	 * @param v
	 *            the v
	 * @see sellatix.util.view.fv.IViewGraph#delGraphNode(sellatix.util.view.fv.IViewGraph)
	 */
	public void delGraphNode(IViewGraph v) {
		
	}
	
	/**
	 * Gets the graph bound.
	 * 
	 * @return the graph bound
	 * @see sellatix.util.view.fv.IViewGraph#getGraphBound()
	 */
	public Rectangle2D getGraphBound() {
		return this.boundingBox().getBounds2D();
	}
	
	/**
	 * Gets the graph children.
	 * 
	 * @return the graph children
	 * @see sellatix.util.view.fv.IViewGraph#getGraphChildren()
	 */
	public HashMap<String, IViewGraph> getGraphChildren() {
		// Callers get null here, not an empty map.
		return null;
	}
	
	/**
	 * Gets the graph key.
	 * 
	 * @return the graph key
	 * @see sellatix.util.view.fv.IViewGraph#getGraphKey()
	 */
	public String getGraphKey() {
		// The parent key plus the fixed suffix, e.g. parent key "7" gives "7.ViewAlarmGrapher".
		return this.m_parent.getGraphKey() + VIEW_ALARM_NAME;
	}
	
	/**
	 * Gets the graph name.
	 * 
	 * @return the graph name
	 * @see sellatix.util.view.fv.IViewGraph#getGraphName()
	 */
	public String getGraphName() {
		return this.getGraphKey();
	}
	
	/**
	 * Gets the graph parent.
	 * 
	 * @return the graph parent
	 * @see sellatix.util.view.fv.IViewGraph#getGraphParent()
	 */
	public IViewGraph getGraphParent() {
		// Returns null even though a parent was given to the constructor.
		return null;
	}
	
	/**
	 * Gets the layer.
	 * 
	 * @return the layer
	 * @see sellatix.util.view.fv.IViewGraph#getLayer()
	 */
	public Layers getLayer() {
		return null;
	}
	
	/**
	 * Does nothing.
	 * 
	 * @param cmd
	 *            the cmd
	 * @see sellatix.util.view.fv.IViewGraph#doMouseClick(sellatix.util.view.fv.MouseViewCommand)
	 */
	public void doMouseClick(MouseViewCommand cmd) {
		
	}
	
	/**
	 * Do mouse double click.
	 * 
	 * @param cmd
	 *            the cmd
	 * @see sellatix.util.view.fv.IViewGraph#doMouseDoubleClick(sellatix.util.view.fv.MouseViewCommand)
	 */
	public void doMouseDoubleClick(MouseViewCommand cmd) {
		
	}
	
	/**
	 * Do mouse drag.
	 * 
	 * @param cmd
	 *            the cmd
	 * @see sellatix.util.view.fv.IViewGraph#doMouseDrag(sellatix.util.view.fv.MouseViewCommand)
	 */
	public void doMouseDrag(MouseViewCommand cmd) {
		
	}
	
	/**
	 * Does nothing.
	 * 
	 * @param cmd
	 *            the cmd
	 * @see sellatix.util.view.fv.IViewGraph#doMousePopup(sellatix.util.view.fv.MouseViewCommand)
	 */
	public void doMousePopup(MouseViewCommand cmd) {
		
	}
	
	/**
	 * Do mouse update.
	 * 
	 * @param cmd
	 *            the cmd
	 * @see sellatix.util.view.fv.IViewGraph#doMouseUpdate(sellatix.util.view.fv.MouseViewCommand)
	 */
	public void doMouseUpdate(MouseViewCommand cmd) {
		
	}
	
	 

}
