package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;

import ilog.views.IlvApplyObject;
import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.prototypes.IlvGraphicElement;
import ilog.views.prototypes.IlvGroup;
import ilog.views.prototypes.IlvGroupBag;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import javax.swing.SwingUtilities;

public abstract class ViewGrapher extends IlvGrapher implements IViewGraph, IViewGrapherCmd {

	// The parameters of this graph, used for graph handling.
	protected ISvgParams params = null;
	// The children (directly) of this graph.
	protected HashMap<String, IViewGraph> children = new HashMap<String, IViewGraph>();
	// The links connected directly to this graph.
	protected HashMap<Integer, IViewLink> graphLinks = new HashMap<Integer, IViewLink>();
	// The pure graphical links of this graph.
	protected HashMap<Integer, ViewPureGraphicalLink> mpoLinks = new HashMap<Integer, ViewPureGraphicalLink>();
	// The links connected to the sides of this graph.
	protected HashMap<Integer, IViewLink> sideGraphLinks = new HashMap<Integer, IViewLink>();

	// Label (horizontal) used to define the name of this graph
	// (as written in the card/shelf).
	protected ViewLabel graphlabel_hf = null;
	// Label (vertical) used to define the name of this graph
	// (as written in the card/shelf).
	protected ViewLabel graphlabel_vf = null;
	// Background image of the graph.
	protected IlvGraphic background = null;
	// Extra icon of the graph.
	protected ViewGraphic extraIcon = null;
	// Labels of the card, flipped by flipPortsLabel.
	protected HashMap<String, ViewZoomLabel> cardlabels = new HashMap<String, ViewZoomLabel>();

	/**
	 * Disposes the graph. Disposes and clears the children and clears the
	 * graph links.
	 */
	public void dispose() {
		// After dispose, params, children and graphLinks are null. getGraphLinks still answers
		// with an empty map, but methods that read children, params or graphLinks directly fail.
		params = null;
		if (children != null) {
			for (IViewGraph graph : children.values()) {
				graph.dispose();
			}
			children.clear();
			children = null;
		}
		getObjects();
		if (graphLinks != null) {
			graphLinks.clear();
			graphLinks = null;
		}
	}

	public ISvgParams getParams() {
		return params;
	}

	/**
	 * Scale the graph. Scale values can be 1 or -1, representing horizontal
	 * and vertical flip.
	 * 
	 * @param scaleX
	 *            Indicates if the graph must be flipped horizontally
	 *            (-1, or 1 to do nothing).
	 * @param scaleY
	 *            Indicates if the graph must be flipped vertically
	 *            (-1, or 1 to do nothing).
	 */
	public void grapherScale(double scaleX, double scaleY) {
		// Scaling happens only when at least one axis is -1: (1, 1) and (2, 2) do nothing, while
		// (2, -1) does scale.
		if (scaleX == -1 || scaleY == -1) {
			this.scale(scaleX, scaleY);
		}
	}

	/**
	 * Moves the graph to a new position.
	 * 
	 * @param x
	 *            New horizontal coordinate of the graph.
	 * @param y
	 *            New vertical coordinate of the graph.
	 */
	public void grapherMove(int x, int y) {
		this.move(new IlvPoint(x, y));
	}

	/**
	 * Rotate the graph around a rotation point by the given angle.
	 * 
	 * @param point
	 *            Rotation point.
	 * @param degrees
	 *            Angle, in degrees.
	 */
	public void grapherRotate(Point point, double degrees) {
		this.rotate(new IlvPoint(point.x, point.y), degrees);
	}

	/**
	 * Returns the group bag of this grapher.
	 * 
	 * @return The group bag.
	 */
	private IlvGroupBag getgBag() {
		return IlvGroupBag.getGroupBag(this);
	}

	/**
	 * Return the children of this graph (not recursive).
	 * 
	 * @return HashMap with the graph key/IViewGraph children from this graph.
	 */
	public HashMap<String, IViewGraph> getGraphChildren() {
		// This is a shallow copy: callers may change the map, but the graphs in it are the live
		// children.
		return (HashMap<String, IViewGraph>) children.clone();
	}

	public HashMap<String, IViewGraph> getGraphChildren(String keyPart) {
		HashMap<String, IViewGraph> res = new HashMap<String, IViewGraph>();
		for (IViewGraph o : getGraphChildren().values()) {
			String s = o.getGraphKey();
			// This matches any key that contains keyPart, not only keys that start with it. A null
			// keyPart throws.
			if (s.contains(keyPart)) {
				res.put(s, o);
			}
		}
		return res;
	}

	public HashMap<Integer, IViewLink> getGraphLinks() {
		// graphLinks is null only after dispose.
		if (graphLinks == null) {
			return new HashMap<Integer, IViewLink>();
		} else {
			return (HashMap<Integer, IViewLink>) graphLinks.clone();
		}
	}

	public void addGraphLinks(Integer key, IViewLink value) {
		// This locks on the map itself, so it must not be called after dispose, when the map is
		// null.
		synchronized (graphLinks) {
			graphLinks.put(key, value);
		}
	}

	public HashMap<Integer, IViewLink> getMpoLinks() {
		if (mpoLinks == null) {
			return new HashMap<Integer, IViewLink>();
		} else {
			return (HashMap<Integer, IViewLink>) mpoLinks.clone();
		}
	}

	public void insertMpoLinks(Integer key, ViewPureGraphicalLink value) {
		mpoLinks.put(key, value);
	}

	public HashMap<Integer, IViewLink> getSideGraphLinks() {
		return (HashMap<Integer, IViewLink>) sideGraphLinks.clone();
	}

	public ViewGrapher(ISvgParams p) {
		this.params = p;
	}

	public IViewGraph getOwner() {
		// Unlike getViewManager, this needs params to be set.
		return params.getOwner();
	}

	public ViewManager getViewManager() {
		return this.params == null ? null : this.params.getViewManager();
	}

	/**
	 * Gets the node of this graph (getNode from getViewManager).
	 * 
	 * @return The node model.
	 */
	public IFvNodeModel getNode() {
		// After dispose getViewManager returns null, so this and getTk throw.
		return getViewManager().getNode();
	}

	/**
	 * Gets the view TK (getViewTk from getViewManager).
	 * 
	 * @return The current viewTK.
	 */
	public ViewManagerToolKit getTk() {
		return getViewManager().getViewTk();
	}

	public boolean isTheActiveGraph() {
		// This is an identity test, not a key comparison.
		return getTk().getGraph() == this;
	}

	/**
	 * Compares the graph key of the given IViewGraph with the one of this graph.
	 * 
	 * @param o
	 *            IViewGraph.
	 * @return The comparison of the given graph key against this graph key.
	 */
	public int compareTo(IViewGraph o) {
		// The given key is compared against this key, which is the reverse of the usual order, so
		// sorting with this order puts larger keys first.
		return o.getGraphKey().compareTo(getGraphKey());
	}

	/**
	 * Builds the attribute (SVG info and graphic) of a graphic from its name.
	 * 
	 * @param gcg
	 *            The graphic.
	 * @return The attribute, or null if the name can't be decoded.
	 */
	private ViewAttribute<IViewSvgParamInfo, Object, Object> getViewAttr(IlvGraphic gcg) {
		// An undecodable name gives null after printing the stack trace; callers skip such
		// objects.
		try {
			ViewSvgParamInfo group = ViewSvgDecoderHelper.getSvgParamInfo(gcg.getName());
			return new ViewAttribute<IViewSvgParamInfo, Object, Object>(group, gcg);
		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
			return null;
		}
	}

	protected void initViewGraphic(Object gG) {
		if (gG instanceof ViewGraphicSet) {
			ViewGraphicSet g = (ViewGraphicSet) gG;
			boolean isPort = false;
			// The base class returns null here, so the bag handed to the port attributes may be
			// null.
			HashMap<Integer, IFvPortModel> bag = getModels();

			// Collect the objects of the set whose names carry SVG information
			// (starting with an upper case letter and at least 9 characters long).
			IlvGraphicEnumeration enumeration = g.getObjects();

			LinkedList<IlvGraphic> invisPorts = new LinkedList<IlvGraphic>();
			ArrayList<IlvGraphic> objects = new ArrayList<IlvGraphic>();
			while (enumeration.hasMoreElements()) {
				IlvGraphic one = enumeration.nextElement();
				if (one.getName() != null && one.getName().length() >= IViewSvg.MIN_SVG_ID_LEN && Character.isUpperCase(one.getName().charAt(0))) {
					objects.add(one);
				}
			}
			// The matching objects are collected before any of them is handled, so the loop walks
			// a fixed list.
			IlvGraphic[] array = objects.toArray(new IlvGraphic[0]);

			for (int i = 0; i < array.length; i++) {
				IlvGraphic gcg = array[i];

				// This is reset for every object, so only the current object's type decides
				// whether its graphic is removed.
				isPort = false;

				ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr = getViewAttr(gcg);
				// Objects whose name could not be decoded, or whose type is UNK, are skipped.
				if (svgAttr != null && svgAttr.getKey() != null
						&& svgAttr.getKey().getSvgTyp() != ViewSvgDecoderHelper.SvgTypeEnum.UNK) {

					// A failure in one hook is printed and the loop goes on with the next object.
					// Since isPort is set only after addPort returns, a port that failed to build
					// keeps its graphic in the set.
					try {
						// The order is not relevant.
						switch (svgAttr.getKey().getSvgTyp()) {
						case ALARM_LABEL: {
							this.createAlarmLabel(svgAttr);
							break;
						}
						case MPO_PORT: {
							setInfoPos(svgAttr);
							svgAttr.setBag(bag);
							this.addPort(this.createMpoPort(svgAttr), svgAttr.getKey());
							isPort = true;
							break;
						}
						case ICON_LABEL: {
							this.createIconLabel(svgAttr);
							break;
						}
						case SIDE_LABEL: {
							this.createSideLabel(svgAttr);
							break;
						}
						case CARD_PORT: {
							setInfoPos(svgAttr);
							svgAttr.setBag(bag);
							IViewGraph port = this.createCardPort(svgAttr);
							if (port != null) {
								this.addPort(port, svgAttr.getKey());
							}
							// A card port whose creation returned null still counts as a port, so
							// its graphic is removed from the set as well.
							isPort = true;
							break;
						}
						case SIDE_PORT: {
							setInfoPos(svgAttr);
							svgAttr.setBag(bag);
							this.addPort(this.createSidePort(svgAttr), svgAttr.getKey());
							isPort = true;
							break;
						}
						case PORT_LABEL: {
							this.createPortLabel(svgAttr);
							break;
						}
						case ALARM_BALLOON: {
							makeBalloonVisible(gcg, false);
							break;
						}
						case WORK_SELECT_LINE:
						case PROT_SELECT_LINE: {
							this.createSelectorLine(svgAttr);
							break;
						}
						case CARD_BCKG: {
							updateCardBckgInfo(svgAttr);
							background = gcg;
							break;
						}
						case CARD_NAME_LABEL: {
							createCardNameLabel(svgAttr);
							break;
						}
						case CARD_EXTRA_LABEL: {
							createCardExtraLabel(svgAttr);
							break;
						}
						case EXTRA_ICON: {
							createExtraIcon(svgAttr);
							break;
						}
						default:
							break;
						}
					} catch (Exception e) {
						FunctDebug.printStackTrace(e);
					}
					if (isPort) {
						invisPorts.add((IlvGraphic) svgAttr.getValue());
					}
				}
			}
			// Port graphics are removed from the set only when this grapher already sits in a
			// graphic bag; with no bag they stay in the set.
			for (IlvGraphic gdg : invisPorts) {
				// Remove the port graphics from the set
				if (getGraphicBag() != null) {
					g.removeObject(gdg, false);
				}
			}

			// The name is set only after the port graphics are taken out of the set.
			g.setName(getGraphName());

			if (isDomain()) {
				getCollapsedGraphic();
				IlvGraphicBag gg = getGraphicBag();
				if (gg == null) {
					this.setCollapsedGraphic(g);
					setCollapsed(false);
				} else {
					// When the grapher sits in a bag, the collapsed graphic is changed through
					// applyToObject so the bag sees the change. The set is passed as the argument.
					gg.applyToObject(this, new IlvApplyObject() {
						public void apply(IlvGraphic obj, Object arg) {
							setCollapsedGraphic((IlvGraphic) arg);
							setCollapsed(false);
							return;
						}
					}, g, false);
				}
			} else {
				// Ports added as children by the loop above are the ones the group picks up, so
				// ports must be created before createGroup runs.
				setFrame(new ViewTrasparentFrame());
				this.createGroup(g);
				g.setToolTipText(getGraphName());
				disableAll();
			}
		}
	}

	/**
	 * Search for the balloon inside the main IlvGraphic passed and set the
	 * visibility. It can be modified to perform another actions regarding the
	 * balloon.
	 * 
	 * @param object
	 *            Main IlvGraphic where the Balloon will be searched.
	 * @param visibility
	 *            New visibility for the balloon (if it was found).
	 */
	protected void makeBalloonVisible(IlvGraphic object, boolean visibility) {
	}

	public void setLabelVisible(ViewSvgDecoderHelper.SvgTypeEnum isVisible) {
		// Nothing changes unless both labels exist. Types other than the three handled ones leave
		// the labels as they are.
		if (graphlabel_hf == null || graphlabel_vf == null)
			return;

		switch (isVisible) {
		// CARD_NAME_LABEL hides both oriented labels.
		case CARD_NAME_LABEL: {
			graphlabel_hf.setVisible(false);
			graphlabel_vf.setVisible(false);
			break;
		}
		case CARD_LABEL_HF: {
			graphlabel_hf.setVisible(true);
			graphlabel_vf.setVisible(false);
			break;
		}
		case CARD_LABEL_VF: {
			graphlabel_hf.setVisible(false);
			graphlabel_vf.setVisible(true);
			break;
		}
		default: {
			break;
		}
		}
	}

	/**
	 * Return small label: useful for log
	 */
	public abstract String getShortName();

	/**
	 * change fill color
	 */
	public void setAlarmColor(final Color c) {
		// This looks up the object named "CARD_BCKG" in the collapsed graphic, which must be an
		// IlvGraphicSet, and replaces the stored background with it. A missing background or a
		// null color leaves everything as it was.
		background = ((IlvGraphicSet) getCollapsedGraphic()).getObject("CARD_BCKG");
		if (background == null || c == null)
			return;

		// The painting runs later on the Swing event thread; the color is captured at the time of
		// the call.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				background.setBackground(c);
				reDraw();
				paintParent(c);
			}
		});
	}

	public abstract void paintParent(Color c);

	/**
	 * Creates a group with the given graphic set and the port children of this
	 * graph, and adds it to a new group bag.
	 * 
	 * @param g
	 *            Graphic set to use to create the group.
	 * @return The created group.
	 */
	private IlvGroup createGroup(ViewGraphicSet g) {
		IlvGroupBag gBag = new IlvGroupBag(this);
		// The group is named after the graph key.
		IlvGroup group = new IlvGroup(getGraphKey());
		group.addElement(new IlvGraphicElement(g));

		// Only children that are ViewPortGraphic at this moment join the group; children added
		// later are not in it.
		for (IViewGraph child : getGraphChildren().values()) {
			if (child instanceof ViewPortGraphic) {
				group.addElement(new IlvGraphicElement((ViewPortGraphic) child));
			}
		}
		gBag.addGroup(group);
		return group;
	}

	/**
	 * Identify if a grapher is Domain or not.
	 * 
	 * @return True if the Grapher is Domain.
	 */
	protected boolean isDomain() {
		return false;
	}

	/**
	 * Gets the port models.
	 * 
	 * @return The port models, or null.
	 */
	protected HashMap<Integer, IFvPortModel> getModels() {
		return null;
	}

	protected void disableAll() {
		IlvGraphicEnumeration objects = getObjects();
		while (objects.hasMoreElements()) {
			IlvGraphic graphic = objects.nextElement();
			// Objects stay selectable; only moving and editing are turned off.
			setSelectable(graphic, true);
			setMovable(graphic, false);
			setEditable(graphic, false);
		}
	}

	/**
	 * Get grapher name.
	 * 
	 * @return The graph key.
	 */
	protected String getGrapherName() {
		return getGraphKey();
	}

	/**
	 * Stores the bounding box of the attribute graphic in its SVG info.
	 * 
	 * @param attribute
	 */
	private void setInfoPos(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) {
		// The box is the one the graphic has while still inside the set, before port graphics are
		// removed.
		attribute.getKey().setPos(((IlvGraphic) attribute.getValue()).boundingBox());
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected void createPortLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected void createCardNameLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected void createCardExtraLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected void createExtraIcon(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected void createAlarmLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected void createSideLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected void createSelectorLine(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected void createIconLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected IViewGraph createSidePort(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
		return null;
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected IViewGraph createMpoPort(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
		return null;
	}

	/**
	 * Check if the port is a Band Port or other type of port.
	 * 
	 * @param svgAttr
	 * @throws Exception
	 * @throws FunctException
	 */
	protected IViewGraph createCardPort(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception, FunctException {
		ViewSvgDecoderHelper.SvgTypePortEnum pT = svgAttr.getKey().getSvgPortTyp();
		IViewGraph port = null;
		// A missing port type ends here, and initViewGraphic catches the exception, so no port is
		// added and the graphic stays in the set.
		if (pT == null) {
			throw new FunctException("Error in port Creation");
		}
		if (pT == ViewSvgDecoderHelper.SvgTypePortEnum.BAND_PORT) {
			port = this.createBandPort(svgAttr);
		} else {
			port = this.createGenericPort(svgAttr);
		}
		return port;
	}

	/**
	 * Creates a Band Port.
	 * 
	 * @param svgAttr
	 * @throws Exception
	 */
	protected IViewGraph createBandPort(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
		return null;
	}

	/**
	 * Creates a port that is not a Band Port.
	 * 
	 * @param svgAttr
	 * @throws Exception
	 */
	protected IViewGraph createGenericPort(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
		return null;
	}

	/**
	 * @param svgAttr
	 * @throws Exception
	 */
	protected ViewLabel createCardLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAttr) throws Exception {
		return null;
	}

	/**
	 * @param graphic
	 * @param info
	 */
	protected void addPort(IViewGraph graphic, IViewSvgParamInfo info) {
	}

	class Background extends IlvCompositeGraphic {

		public Background(IlvGraphic background) {
			// The wrapped graphic is the only child, at index 0.
			setChildren(0, background);
		}
	}

	/**
	 * Adds the given graphic as the card background node.
	 * 
	 * @param gg
	 */
	protected void addCardBackground(IlvGraphic gg) {
		Background background = new Background(gg);
		// The background is added as a node in the Port layer and, unlike disabled objects, stays
		// movable.
		this.addNode(background, Layers.Port.ordinal(), true);
		setSelectable(background, true);
		setMovable(background, true);
		setEditable(background, false);
		background.setVisible(true);
	}

	/**
	 * @param label
	 */
	protected void addLabel(ViewLabel label) {
		this.addObject(label, false);
	}

	/**
	 *
	 * @param attribute
	 * @throws Exception
	 */
	protected void updateCardBckgInfo(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception {
	}

	/**
	 * Gets the shape information of this graph.
	 */
	public abstract IViewShapeInfo getInfo();

	/***
	 * Initialize popup menu (to be implemented in subclasses)
	 * 
	 * @param popup
	 */
	protected abstract void onInitPopupMenu(final UPopupMenu popup);

	/**
	 * Adds a new object to the ViewGrapher.
	 * 
	 * @param graph
	 * @param layer
	 * @param redraw
	 */
	protected void addViewGraph(Object graph, int layer, boolean redraw) {
		if (graph instanceof IlvGraphic) {
			this.addObject((IlvGraphic) graph, layer, redraw);
		}
	}

	/**
	 * Main Frame of the Grapher.
	 */
	public class ViewTrasparentFrame extends IlvDefaultManagerFrame {

		/**
		 * Main constructor.
		 */
		public ViewTrasparentFrame() {
			super.setOpaque(false);
			// A fully transparent foreground together with a non-opaque frame makes the frame draw
			// nothing visible.
			super.setForeground(new Color(1.0F, 0.0F, 0.0F, 0.0F));
		}

		@Override
		public boolean contains(IlvManager manager, IlvPoint contObj, IlvPoint p, IlvTransformer t) {
			return super.contains(manager, contObj, p, t);
		}
	}

	/**
	 * Checks whether the bounding boxes of two graphers intersect.
	 * 
	 * @return True if both objects are graphers and intersect.
	 */
	public boolean isObjectsIntersected(Object object1, Object object2) {
		if ((object1 instanceof IlvGrapher && object2 instanceof IlvGrapher)) {
			IlvGrapher grapher1 = (IlvGrapher) object1;
			IlvGrapher grapher2 = (IlvGrapher) object2;
			Rectangle2D.Float b1 = (Rectangle2D.Float) grapher1.boundingBox();

			// Rectangle2D.intersects needs the interiors to overlap, so boxes that only share an
			// edge, and empty boxes, do not count.
			return b1.intersects(grapher2.boundingBox());
		}
		return false;
	}

	/**
	 * Add a child at the ViewGrapher. Generate a log in the grapher.
	 * 
	 * @param o
	 * @param layer
	 * @param doShow
	 */
	public void addGraph(IViewGraph o, boolean doShow, Layers layer) {
		// Objects that are not IlvGraphic and keys already present are ignored, so the first graph
		// added under a key stays. Children added here are plain objects, not nodes.
		if (!(o instanceof IlvGraphic) || children.containsKey(o.getGraphKey())) {
			return;
		}
		children.put(o.getGraphKey(), o);

		IlvGraphic gcg = (IlvGraphic) o;
		// log
		ViewManager.addToLog(this, "ViewGrapher> addGraph name:" + o.getGraphKey() + " layer:" + layer);
		this.addObject(gcg, layer.ordinal(), doShow);
	}

	/**
	 * Add a child node at the ViewGrapher. Generate a log in the grapher.
	 * 
	 * @param o
	 *            IViewGraph to add.
	 * @param doShow
	 *            True to update de grapher.
	 * @param layer
	 *            Layer to use in the graphic.
	 */
	public void addGraphNode(IViewGraph o, boolean doShow, Layers layer) {
		addGraphNode(o, doShow, layer, o.getGraphKey());
	}

	/**
	 * Add a child node at the ViewGrapher. Generate a log in the grapher.
	 * 
	 * @param o
	 *            IViewGraph to add.
	 * @param doShow
	 *            True to update de grapher.
	 * @param layer
	 *            Layer to use in the graphic.
	 * @param name
	 *            Key element to use.
	 */
	protected void addGraphNode(IViewGraph o, boolean doShow, Layers layer, String name) {
		// The child is stored under the given name, which may differ from its graph key;
		// delGraphNode looks children up by graph key, so such a child is not found there.
		if (o == null || children.containsKey(name))
			return;

		children.put(name, o);

		// log
		ViewManager.addToLog(this, "ViewGrapher> addGraphNode name:" + name + " layer:" + layer);
		IlvGraphic gcg = (IlvGraphic) o;
		// If addNode fails, the child remains in the children map although it is not in the
		// grapher.
		try {
			this.addNode(gcg, layer.ordinal(), doShow);
		} catch (Exception e) {
		}
	}

	/**
	 * Delete a child.
	 * 
	 * @param o
	 */
	public void delGraphNode(IViewGraph o) {
		if (o == null || !children.containsKey(o.getGraphKey()))
			return;

		// The graphic is removed from the grapher before its entry leaves the children map.
		this.removeObject((IlvGraphic) o, false);
		children.remove(o.getGraphKey());
	}

	/**
	 * Delete a child (and do a repaint).
	 * 
	 * @param o
	 * @param redraw
	 *            Force a reDraw.
	 */
	public void delGraphNode(IViewGraph o, boolean redraw) {
		if (o == null || !children.containsKey(o.getGraphKey()))
			return;

		this.removeObject((IlvGraphic) o, redraw);
		children.remove(o.getGraphKey());
	}

	public int compareTo(Object o) {
		// Every pair of objects compares equal here, whatever their keys.
		return 0;
	}

	public IViewGraph getGraphParent() {
		return null;
	}

	/**
	 * Mouse click event.
	 * 
	 * @param cmd
	 *            Command with the data to apply to the target grapher/node.
	 */
	public void doMouseClick(MouseViewCommand cmd) {
	}

	/**
	 * Mouse double click event.
	 * 
	 * @param cmd
	 *            Command with the data to apply to the target grapher/node.
	 */
	public void doMouseDoubleClick(MouseViewCommand cmd) {
	}

	/**
	 * Mouse drag event.
	 * 
	 * @param cmd
	 *            Command with the data to apply to the target grapher/node.
	 */
	public void doMouseDrag(MouseViewCommand cmd) {
	}

	/**
	 * Mouse popup event.
	 * 
	 * @param cmd
	 *            Command with the data to apply to the target grapher/node.
	 */
	public void doMousePopup(MouseViewCommand cmd) {
	}

	/**
	 * Mouse update event.
	 * 
	 * @param cmd
	 *            Command with the data to apply to the target grapher/node.
	 */
	public void doMouseUpdate(MouseViewCommand cmd) {
	}

	/**
	 * Gets the bounds of the node.
	 * 
	 * @return The bounds of the node.
	 */
	public Rectangle2D getGraphBound() {
		return boundingBox().getBounds2D();
	}

	public Layers getLayer() {
		return params.getLayer();
	}

	/**
	 * Horizontally flips a graphic.
	 */
	public void doFlipH() {
	}

	/**
	 * Vertically flips a graphic.
	 */
	public void doFlipV() {
	}

	/**
	 * Scales the card labels, keeping their top-left position, so that labels
	 * of flipped ports are shown correctly.
	 * 
	 * @param scaleX
	 *            1 or -1 for X axis flip of the port.
	 * @param scaleY
	 *            1 or -1 for Y axis flip of the port.
	 */
	public void flipPortsLabel(int scaleX, int scaleY) {
		// flip the labels.
		for (ViewZoomLabel label : cardlabels.values()) {
			// The top-left corner is taken before scaling and restored afterwards. A label whose
			// corner is at (10, 20) ends at (10, 20) again after scale(-1, 1), now mirrored.
			float x = (float) label.boundingBox().getMinX();
			float y = (float) label.boundingBox().getMinY();
			label.scale(scaleX, scaleY);
			label.move(new ViewPoint(x, y));
		}
	}

	public String toString() {
		return "ViewGrapher";
	}

	/**
	 * Method that returns the port Grapher.
	 * 
	 * @param portLogicNum
	 *            Number of the port that we want to get the ViewGraph.
	 * @return The ViewPortGraphic with the portNumber provided.
	 */
	public ViewPortGraphic getPortGraph(int portLogicNum) {
		// This gives null when no child has that key, and a child under that key that is not a
		// ViewPortGraphic makes the cast throw.
		return (ViewPortGraphic) this.getGraphChildren().get(ViewManager.idToString(portLogicNum));
	}

	/**
	 * Sets the collapsed state, through the graphic bag if there is one.
	 * 
	 * @param isCollapse
	 */
	public void setViewCollapsed(final boolean isCollapse) {
		IlvGraphicBag gg = this.getGraphicBag();
		if (gg == null) {
			this.setCollapsed(isCollapse);
		} else {
			// Inside a bag, the state is changed through applyToObject so the bag sees the change.
			gg.applyToObject(this, new IlvApplyObject() {
				public void apply(IlvGraphic obj, Object arg) {
					setCollapsed(isCollapse);
					return;
				}
			}, this, false);
		}
	}

	/**
	 * Sets the collapsed graphic, through the graphic bag if there is one.
	 * 
	 * @param grapher
	 */
	public void setViewCollapsedGraphic(final IlvGraphic grapher) {
		IlvGraphicBag gg = this.getGraphicBag();
		if (gg == null) {
			this.setCollapsedGraphic(grapher);
		} else {
			gg.applyToObject(this, new IlvApplyObject() {
				public void apply(IlvGraphic obj, Object arg) {
					setCollapsedGraphic(grapher);
					return;
				}
			}, null, false);
		}
	}

	/**
	 * Connects two ports using the IViewLink.
	 * 
	 * @param graph1
	 *            First graph.
	 * @param floating1
	 *            Floating connection (can be null) (important for selection).
	 * @param graph2
	 *            Second (last) graph.
	 * @param floating2
	 *            Floating connection (can be null) (important for selection).
	 * @param linkToadd
	 *            Linkage between both graphs.
	 * @throws FunctException
	 */
	public void connectPorts(ViewCompositeGraphic graph1, ViewPortGraphic floating1, ViewCompositeGraphic graph2, ViewPortGraphic floating2, IViewLink linkToadd) throws FunctException {

		// A missing floating port gives that end the name "DirectionLess", and that end then gets
		// no pin.
		if (floating1 != null) {
			linkToadd.setFromName(floating1.getPortName());
		} else {
			linkToadd.setFromName("DirectionLess");
		}

		if (floating2 != null) {
			linkToadd.setToName(floating2.getPortName());
		} else {
			linkToadd.setToName("DirectionLess");
		}

		// The link goes into layer 1 without a redraw, before either end is connected.
		this.addLink((IlvLinkImage) linkToadd, 1, false);

		HashMap fromPins = graph1.getGraphPins();
		HashMap toPins = graph2.getGraphPins();

		// is it a card?
		String prefix1 = "";
		if (graph1 instanceof ViewCardGrapher) {
			// Card pins are keyed by shelf, slot and port name joined with dashes; for example,
			// shelf 2, slot 5 and port "P1" give the key "2-5-P1". Other graphs use the bare port
			// name.
			prefix1 = ((ViewCardGrapher) graph1).getShelfId() + "-" + ((ViewCardGrapher) graph1).getSlotId() + "-";
		}
		ViewPin from = floating1 == null ? null : (ViewPin) fromPins.get(prefix1 + floating1.getPortName());

		// is it a card?
		String prefix2 = "";
		if (graph2 instanceof ViewCardGrapher) {
			prefix2 = ((ViewCardGrapher) graph2).getShelfId() + "-" + ((ViewCardGrapher) graph2).getSlotId() + "-";
		}
		ViewPin to = floating2 == null ? null : (ViewPin) toPins.get(prefix2 + floating2.getPortName());

		// The link is already added to this grapher at this point, so when a pin is missing and
		// this exception is thrown, the link stays in the grapher but is connected to no pin.
		if ((floating1 != null && from == null) || (floating2 != null && to == null))
			throw new FunctException("Error in link Creation");

		// a null floating port leaves that end of the link on the graph itself, without a pin
		if (from != null)
			graph1.getConnector().connectLink((IlvLinkImage) linkToadd, from, true);
		if (to != null)
			graph2.getConnector().connectLink((IlvLinkImage) linkToadd, to, false);
	}

	/**
	 * Adds a Pure Graphic Link between the Graphs. The link is added to the
	 * lowest common grapher of both graphs.
	 * 
	 * @param mpoLinkToadd
	 *            Pure Graphic Link to add.
	 * @param graph1
	 *            First graph.
	 * @param graph2
	 *            Second (last) graph.
	 */
	public void addPureGraphicLink(ViewPureGraphicalLink mpoLinkToadd, IViewGraph graph1, IViewGraph graph2) {
		// Graphs that are not IlvGraphic are ignored, and no link is added.
		if (!(graph1 instanceof IlvGraphic) || !(graph2 instanceof IlvGraphic))
			return;

		// Both graphs must share a grapher, otherwise parent is null. The link goes into layer 1
		// and is not recorded in mpoLinks.
		IlvGrapher parent = IlvGrapher.getLowestCommonGrapher((IlvGraphic) graph1, (IlvGraphic) graph2);
		parent.addLink(mpoLinkToadd, 1, false);
	}
}
