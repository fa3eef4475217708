/*
 * Abstract diagram node that turns an SVG-derived graphic set into a node carrying pins, ports,
 * labels and links. The constructor places a ViewGraphicSet as child 0 under an attachment layout.
 * initViewGraphic then decodes each suitably named graphic into parameter info and dispatches on
 * its type to hook methods that subclasses override; pins are built here and stored by a composed
 * key. Visual changes (pin moves, labels, flips, rotation, colour) run through the graphic bag's
 * applyToObject, bracketed by setContentsAdjusting(true)/(false) when the bag is a manager.
 * Children, pins and three link maps are kept by key; their getters hand out shallow clones, and
 * the link-counting methods scan these maps for a port's key.
 */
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
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.IlvUtil;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.IlvZoomableLabel;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvAttachmentLayout;
import ilog.views.linkconnector.IlvGrapherPin;
import ilog.views.linkconnector.IlvPinLinkConnector;
import ilog.views.sdm.graphic.IlvSDMCompositeNode;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class ViewCompositeGraphic extends IlvSDMCompositeNode implements IViewGraph {

    /**
     * One connector, bound to this node, shared by every ViewPin that initViewGraphic creates.
     */
    private final IlvPinLinkConnector 	connector = new IlvPinLinkConnector(this);

    protected ISvgParams 				params	= null;
    /**
     * Keyed by each child's graph key. addGraphNode fills it and dispose empties it and sets it to
     * null.
     */
    protected HashMap<String, IViewGraph> 		children			= new HashMap<String, IViewGraph>();
    /**
     * Keyed by the string composed in the PIN branch of initViewGraphic: an optional shelf-slot
     * prefix, then port type, numeric id and direction.
     */
    protected HashMap<String, ViewPin> 				pins				= new HashMap<String, ViewPin>();
    /**
     * Keyed by the integer id given to addLink; getLinksCount matches these links by numeric
     * endpoint ids rather than by names.
     */
    protected HashMap<Integer, IViewLink> 		graphLinks			= new HashMap<Integer, IViewLink>();
    /**
     * Scanned with the other two link maps by getLinksCount and linkIsVisible; getLinks does not
     * read it.
     */
    protected HashMap<Integer, ViewPureGraphicalLink> 		mpoLinks			= new HashMap<Integer, ViewPureGraphicalLink>();
    protected HashMap<Integer, IViewLink> 		sideGraphLinks		= new HashMap<Integer, IViewLink>();

    /**
     * setLabelVisible switches between this label and graphlabel_vf and does nothing unless both
     * are set.
     */
    protected ViewLabel						graphlabel_hf       = null;
    protected ViewLabel						graphlabel_vf       = null;
    protected IlvGraphic                    background          = null;
    protected ViewGraphic                   extraIcon           = null;


    /**
     * Assigned in the constructor and installed as this composite's layout.
     */
    protected IlvAttachmentLayout			layout				= null;

    @Override
    public void dispose() {
        // Drops params, disposes each child before clearing the map, then clears graphLinks; pins,
        // mpoLinks and sideGraphLinks are kept as they are.
        params = null;
        if(children!=null) {
            for(IViewGraph o : children.values())
                o.dispose();
            children.clear();
            children = null;
        }
        getObjects();
        if(graphLinks!=null) {
            graphLinks.clear();
            graphLinks = null;
        }
    }

    public void setPinPosition(final String pinName,final IlvPoint position) {
        // An unknown pin name leaves everything unchanged.
        IlvGrapherPin pin = pins.get(pinName);
        if(pin!=null) {
            IlvGraphicBag bag = getGraphicBag();
            IlvManager manager = (bag instanceof IlvManager) ? (IlvManager) bag : null;
            // With no bag the pin is moved directly; otherwise the move goes through the bag, and
            // the finally block turns adjusting mode off even if the apply throws.
            if (bag == null) pin.setPosition(position,null);
            else {
                if (manager != null) manager.setContentsAdjusting(true, true);
                try {
                    bag.applyToObject(this, new SetPinPosition(pinName, position), null, true);
                } finally {
                    if (manager != null) manager.setContentsAdjusting(false, true);
                }
            }
        }

    }

    public void setLabel(final String labelName,final String labelValue) {
        // The label is looked up twice, here as a presence check and again in the chosen branch;
        // only an IlvZoomableLabel child receives the text, and any other graphic type is left
        // alone.
        if(this.getObject(labelName)!=null) {
            IlvGraphicBag bag = getGraphicBag();
            IlvManager manager = (bag instanceof IlvManager) ? (IlvManager) bag : null;
            if (bag == null) {
                IlvGraphic g = getObject(labelName);
                if (g instanceof IlvZoomableLabel) {
                    ((IlvZoomableLabel) g).setLabel(labelValue);
                }
            } else {
                if (manager != null) manager.setContentsAdjusting(true, true);
                try {
                    bag.applyToObject(this, new SetLabel(labelName, labelValue), null, true);
                } finally {
                    if (manager != null) manager.setContentsAdjusting(false, true);
                }
            }
        }
    }


    public ISvgParams getParams() {
        return params;
    }

    public IlvPinLinkConnector getConnector() {
        return connector;
    }

    /**
     * Builds a map from each ViewPin object to its current position (null transformer). It stays
     * empty when the node is not inside an IlvGrapher, so the scale and rotate actions then move
     * no pins.
     */
    private HashMap getPinsPoints() {
        getGraphPins();
        HashMap pinsPoints = new HashMap();
        if (getGraphicBag() instanceof IlvGrapher) {
            IlvGrapher bag = (IlvGrapher) getGraphicBag();
            Collection<ViewPin> it = getGraphPins().values();
            Iterator ite = it.iterator();
            while (ite.hasNext()) {
                ViewPin graphicalPin = (ViewPin) ite.next();
                pinsPoints.put(graphicalPin, graphicalPin.getPosition(null));
            }
        }
        return pinsPoints;
    }

    public void graphicScale(double scaleX, double scaleY) {
        // Pin positions are captured before the node is transformed, so ScalePins maps the old
        // positions rather than already-moved ones.
        HashMap v = getPinsPoints();
        // Only a mirror is handled: the node changes only when either factor is exactly -1. For
        // example (-1, 1) flips it horizontally, while (2, 2) does nothing.
        if(scaleX == -1 || scaleY == -1) {
            IlvGraphicBag bag = getGraphicBag();
            IlvManager manager = (bag instanceof IlvManager) ? (IlvManager) bag : null;
            if (manager != null) manager.setContentsAdjusting(true, true);
            try {
                if (bag != null) bag.applyToObject(this, new ScalePins(v, scaleX, scaleY), null, true);
                else System.out.println("flipH didn't work for bag=null");
            } finally {
                if (manager != null)
                    manager.setContentsAdjusting(false, true);
            }
        }
    }

    public void graphicMove(float x, float y) {
        // The bag is dereferenced without a check, so the node must already be in a bag. The
        // offset travels as the apply argument, not as a field.
        IlvGraphicBag bag = getGraphicBag();
        IlvManager manager = (bag instanceof IlvManager) ? (IlvManager) bag : null;
        if (manager != null) manager.setContentsAdjusting(true, true);
        try {
            bag.applyToObject(this, new IlvApplyObject() {
                public void apply(IlvGraphic gr, Object o) {
                    IlvPoint v = (IlvPoint) o;
                    gr.move(v.x, v.y);
                }
            }, new IlvPoint(x, y), true);
        } finally {
            if (manager != null) manager.setContentsAdjusting(false, true);
        }
    }

    public void graphicFlipPortsLabel(double scaleX, double scaleY) {
        // Flips only the zoomable labels, each about its own centre, so they keep their place
        // inside the node.
        IlvGraphicBag bag = getGraphicBag();
        IlvManager manager = (bag instanceof IlvManager) ? (IlvManager) bag : null;
        if (manager != null) manager.setContentsAdjusting(true, true);
        try {
            if (bag != null) bag.applyToObject(this, new ScaleLabels(scaleX, scaleY), null, true);
            else System.out.println("graphicFlipPortsLabel didn't work for bag=null");
        } finally {
            if (manager != null) manager.setContentsAdjusting(false, true);
        }
    }

    public void graphicRotate(Point point, double angle) {
        // Positions are captured before the rotation; the angle is in degrees and is converted in
        // RotatePins. As in graphicMove, the bag must be non-null.
        HashMap v = getPinsPoints();
        IlvGraphicBag bag = getGraphicBag();
        IlvManager manager = (bag instanceof IlvManager) ? (IlvManager) bag : null;
        if (manager != null) manager.setContentsAdjusting(true, true);
        try {
            IlvPoint center = new IlvPoint(point.x, point.y);
            bag.applyToObject(this, new RotatePins(v, center, angle), null, true);
        } finally {
            if (manager != null) manager.setContentsAdjusting(false, true);
        }

    }


    public HashMap<String,ViewPin> getGraphPins() {
        // Shallow copy: callers may add or remove entries without touching pins, but the ViewPin
        // objects themselves are shared.
        return (HashMap)pins.clone();
    }

    public HashMap<String, IViewGraph> getGraphChildren() {
        return (HashMap)children.clone();
    }

    public HashMap<String, IViewGraph> getGraphChildren(String prefix) {
        // Matching uses contains, so the prefix may appear anywhere in the key: with prefix "3",
        // keys "13" and "31" both match. Results are keyed by the child's own key.
        HashMap<String,IViewGraph> all = new HashMap<String,IViewGraph>();
        for(IViewGraph v : getGraphChildren().values()) {
            String key = v.getGraphKey();
            if(key.contains(prefix)) all.put(key, v);
        }
        return all;
    }

    public HashMap<Integer, IViewLink> getGraphLinks(){
        // Shallow copy, like the other getters; graphLinks is null after dispose.
        return (HashMap)graphLinks.clone();
    }

    public HashMap<Integer, ViewPureGraphicalLink> getMpoLinks() {
        return (HashMap)mpoLinks.clone();
    }

    public HashMap<Integer, IViewLink> getSideGraphLinks(){
        return (HashMap)sideGraphLinks.clone();
    }


    /**
     * Create an empty view ViewGraphic.
     * Add a IlvAttachmentLayout and set the IlmGrahicSet of children.
     **/
    public ViewCompositeGraphic(ISvgParams params, ViewGraphicSet children) {
        // The decoded graphic set becomes child 0. initViewGraphic later appends each pin
        // composite after the existing children.
        this.setChildren(0, children);
        this.params = params;
        // Kept in a field so the same layout instance stays reachable after it is installed.
        layout = new IlvAttachmentLayout();
        this.setLayout(layout);
    }

    /**
     * Get the owner of this graph
     **/
    public IViewGraph 			getOwner() {
        // Delegates to params, which dispose sets to null, so this works only before disposal.
        return params.getOwner();
    }


    /**
     * Get the ViewManager of this graph
     **/
    public ViewManager getViewManager() { return params.getViewManager();	}

    /** Get shortcut of ViewManager's IFvNodeModel **/
    public IFvNodeModel getNode() { return getViewManager().getNode(); }

    /**
     * Reaches the toolkit through params and the ViewManager, with the same dependency on params
     * as getOwner.
     */
    public ViewManagerToolKit getTk() { return getViewManager().getViewTk(); }

    /**
     * The comparison is reversed, so keys sort in descending order: this "A" against other "B"
     * gives "B".compareTo("A") > 0, placing "A" after "B".
     */
    public int compareTo(IViewGraph other) {
        return other.getGraphKey().compareTo(getGraphKey());
    }

    private ViewAttribute<IViewSvgParamInfo,Object,Object> getViewAttr(IlvGraphic g) {
        // The graphic's name is decoded into its parameter info. On a FunctException the trace is
        // logged and null is returned, and initViewGraphic then skips that graphic.
        try {
            ViewSvgParamInfo info = ViewSvgDecoderHelper.getSvgParamInfo(g.getName());
            return new ViewAttribute<IViewSvgParamInfo,Object,Object>(info, g);
        }
        catch (FunctException e) {
            FunctDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Initialize a ViewGraphic from an IlmGraphicSet :
     * - Analyse the graphic objects properties and create the corresponding ViewGraphics
     * - Attach this new ViewGraphic to the ViewFinder ViewGraphic.
     *
     * Basicaly, it turns the IlmGraphicSet into a new ViewGraphic.
     **/
    protected void initViewGraphic(final IlvGraphicSet iset) {
        // Any other set type is ignored completely.
        if (! (iset instanceof ViewGraphicSet)) return;
        final ViewGraphicSet set = (ViewGraphicSet) iset;
        // The base getModels returns null; the map is handed to each port attribute through
        // setBag.
        HashMap<Integer, IFvPortModel> models = getModels();
        IlvGraphicEnumeration e = set.getObjects();
        LinkedList<IlvGraphic> processed = new LinkedList<IlvGraphic>();
        // Candidates are copied into a fixed array first, because pins are re-parented and
        // processed graphics removed while the set is being handled.
        ArrayList<IlvGraphic> graphList = new ArrayList<IlvGraphic>();
        while(e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            // Skips unnamed graphics, names shorter than MIN_SVG_ID_LEN, and names that do not
            // start with an upper-case letter.
            if (g.getName() == null || g.getName().length() < IViewSvg.MIN_SVG_ID_LEN ||
                !Character.isUpperCase(g.getName().charAt(0))) continue;
            graphList.add(g);
        }
        IlvGraphic[] graphs = graphList.toArray(new IlvGraphic[0]);
        for (int i=0; i<graphs.length; i++) {
            IlvGraphic g = graphs[i];
            ViewAttribute<IViewSvgParamInfo,Object,Object> vAttr = getViewAttr(g);
            // abort marks graphics consumed as ports or pins; they are collected and removed from
            // the set after the loop, while labels, lines and backgrounds stay in it.
            boolean abort = false;
            if(vAttr == null || vAttr.getKey().getSvgTyp()==ViewSvgDecoderHelper.SvgTypeEnum.UNK)
                continue;

            // Any exception from a hook is logged and the loop goes on with the next graphic, so
            // one bad element does not stop the rest.
            try {
                switch (vAttr.getKey().getSvgTyp()) {
                    case SIDE_PORT: {
                        setInfoPos(vAttr);
                        vAttr.setBag(models);
                        IViewGraph sidePort = createSidePort(vAttr);
                        addPort(sidePort, vAttr.getKey());
                        abort = true;
                        break;
                    }

                    case MPO_PORT: {
                        setInfoPos(vAttr);
                        vAttr.setBag(models);
                        // The MPO graphic stays visible only if addPort accepts the port; the base
                        // addPort returns false, which hides it.
                        boolean result = addPort(createMpoPort(vAttr), vAttr.getKey());
                        g.setVisible(result);
                        abort = true;
                        break;
                    }

                    case CARD_PORT: {
                        setInfoPos(vAttr);
                        vAttr.setBag(models);
                        IViewGraph cardPort = null;
                        cardPort = createCardPort(vAttr);
                        // The base hooks return null ports, which are not added, yet the graphic
                        // is still marked as processed.
                        if (cardPort != null) addPort(cardPort, vAttr.getKey());
                        abort = true;
                        break;
                    }

                    case SIDE_LABEL: {
                        createSideLabel(vAttr);
                        break;
                    }

                    case CARD_BCKG: {
                        updateCardBckgInfo(vAttr);
                        break;
                    }
                    case WORK_SELECT_LINE:
                    case PROT_SELECT_LINE: {
                        createSelectorLine(vAttr);
                        break;
                    }
                    case ICON_LABEL: {
                        createIconLabel(vAttr);
                        break;
                    }
                    case PORT_LABEL: {
                        createPortLabel(vAttr);
                        break;
                    }
                    case ALARM_LABEL: {
                        createAlarmLabel(vAttr);
                        break;
                    }
                    case CARD_NAME_LABEL: {
                        createCardNameLabel(vAttr);
                        break;
                    }
                    case CARD_EXTRA_LABEL: {
                        createCardExtraLabel(vAttr);
                        break;
                    }
                    case EXTRA_ICON: {
                        createExtraIcon(vAttr);
                        break;
                    }
                    case PIN: {
                        setInfoPos(vAttr);
                        // With a ViewCardGrapher on shelf 1, slot 4, a port type printing as T, id
                        // 2 and direction D, the key is "1-4-T-2-D"; other nodes leave out the
                        // "1-4-" prefix.
                        String head = "";
                        if (this instanceof ViewCardGrapher)

                            head = ((ViewCardGrapher) this).getShelfId() + "-" + ((ViewCardGrapher) this).getSlotId() + "-";
                        String key = head + vAttr.getKey().getSvgPortTyp().toString() + "-" + vAttr.getKey().getSvgNumId() + "-" + vAttr.getKey().getSvgDir().toString();
                        // The pin sits at the graphic's centre measured with an identity
                        // transformer.
                        ViewPin gpin = new ViewPin(connector, g.getCenter(new IlvTransformer()), new IlvTransformer());
                        gpin.key = key;
                        // On a duplicate key the first pin is kept, and the later graphic is still
                        // marked processed below and removed.
                        if (gpin != null && !pins.containsKey(key)) {
                            pins.put(key, gpin);

                            // Each pin graphic gets its own composite with an attachment layout.
                            // The graphic is child 0 of that composite, and
                            // removeSourceOrDestionation later clears child 1.
                            IlvCompositeGraphic pinCompo = new IlvCompositeGraphic();
                            gpin.pinCompo = pinCompo;
                            IlvAttachmentLayout layout = new IlvAttachmentLayout();
                            pinCompo.setLayout(layout);
                            pinCompo.setChildren(0, g);
                            this.setChildren(this.getChildren().length, pinCompo);
                            addPinToGrapher(vAttr, gpin);
                            // An override of getGraphParent must return a ViewDomainGrapher or
                            // null, or this cast throws and the error is logged by the catch
                            // below.
                            gpin.grapher = (ViewDomainGrapher) this.getGraphParent();
                        }
                        abort = true;
                        break;
                    }
                    default:
                        break;
                }
                // The attribute value is the graphic g that getViewAttr wrapped, so the original
                // element is what gets removed.
                if (abort) processed.add((IlvGraphic) vAttr.getValue());
            }
            catch (FunctException ex) {
                FunctDebug.printStackTrace(ex);
            }
            catch (Exception ex) {
                FunctDebug.printStackTrace(ex);
            }
        }

        Iterator<IlvGraphic> pr = processed.iterator();
        while (pr.hasNext()) {
            IlvGraphic p = pr.next();
            // Processed graphics are removed only when this node is already in a bag; otherwise
            // they stay in the set.
            if (getGraphicBag() != null) set.removeObject(p, false);
        }
        // The set takes this node's name.
        set.setName(getName());
    }

    /**
     * Hook called for each newly stored pin; it does nothing in this class.
     */
    protected void addPinToGrapher(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr, ViewPin gpin) {
    }

    /**
     * Update visibility for a corresponding Type
     **/
    public void setLabelVisible (ViewSvgDecoderHelper.SvgTypeEnum id){
        // Any other type value leaves both labels as they are; CARD_NAME_LABEL hides both.
        if (graphlabel_hf == null || graphlabel_vf == null) return;
        switch (id) {
            case CARD_NAME_LABEL: graphlabel_hf.setVisible(false); graphlabel_vf.setVisible(false); break;
            case CARD_LABEL_HF: graphlabel_hf.setVisible(true); graphlabel_vf.setVisible(false); break;
            case CARD_LABEL_VF: graphlabel_hf.setVisible(false); graphlabel_vf.setVisible(true); break;
        }
    }

    /**
     * Store the bounding box of the attribute's graphic as its position.
     **/
    private void setInfoPos (ViewAttribute<IViewSvgParamInfo,Object,Object> vAttr) {
        // Records the graphic's bounding box in the info before a port or pin is built from it.
        IViewSvgParamInfo info = vAttr.getKey();
        info.setPos(((IlvGraphic)vAttr.getValue()).boundingBox());
    }

    /**
     * Hooks with empty bodies: unless a subclass overrides them, the matching SVG types are
     * decoded and then ignored.
     */
    protected void	createPortLabel	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception         {};
    protected void	createCardNameLabel	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception     {};
    protected void	createCardExtraLabel	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception  {};
    protected void	createExtraIcon	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception         {};
    protected void	createAlarmLabel	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception         {};
    protected void	createSideLabel	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception           {};
    protected void	createSelectorLine	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception       {};
    protected void	createIconLabel	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception           {};
    /**
     * Base hooks return null, which initViewGraphic passes to addPort for side and MPO ports.
     */
    protected IViewGraph createSidePort	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception         {return null;};
    protected IViewGraph createMpoPort	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception         {return null;};

    protected IViewGraph createCardPort(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception , FunctException {
        // A missing port type throws, and the initViewGraphic loop logs and skips it. BAND_PORT
        // goes to createBandPort, and every other type goes to createGenericPort.
        ViewSvgDecoderHelper.SvgTypePortEnum typ = vAttr.getKey().getSvgPortTyp();
        if(typ==null)
            throw new FunctException("Error in port Creation");
        if(typ==ViewSvgDecoderHelper.SvgTypePortEnum.BAND_PORT)
            return createBandPort(vAttr);
        else return createGenericPort(vAttr);
    }

    protected IViewGraph createBandPort		(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception   {return null;}
    protected IViewGraph createBandPin		(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception    {return null;}
    protected IViewGraph createGenericPort	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception   {return null;}
    protected ViewLabel createCardLabel	(ViewAttribute<IViewSvgParamInfo, Object, Object> vAttr) throws Exception   {return null;}
    /**
     * Returning false makes initViewGraphic hide MPO port graphics unless a subclass accepts them.
     */
    protected boolean addPort(IViewGraph port, IViewSvgParamInfo info){return false;}
    protected void updateCardBckgInfo(ViewAttribute<IViewSvgParamInfo,Object,Object> attr) throws Exception{}

    protected void initDefaultDomain(ViewAttribute<IViewSvgParamInfo,Object,Object> attr) {}

    // Only graphers are compared: true when their bounding boxes intersect.
    public boolean isObjectsIntersected(Object iSrc, Object iDest) {
        if (iSrc instanceof IlvGrapher &&
            iDest instanceof IlvGrapher) {
            IlvGrapher source = (IlvGrapher)iSrc;
            IlvGrapher dest = (IlvGrapher)iDest;
            return ((Rectangle2D.Float)(source.boundingBox())).
                    intersects(dest.boundingBox());
        }
        else return false;
    }

    /**
     * Base version supplies no port models, so setBag receives null.
     */
    protected HashMap<Integer, IFvPortModel> getModels() {
        return null;
    }


    /**
     * Subclasses decide how a colour is applied to their parent.
     */
    public abstract void paintParent(Color color);

    public abstract IViewShapeInfo getInfo();

    /**
     * Subclasses fill the node's context menu.
     */
    protected abstract void onInitPopupMenu(UPopupMenu m);

    //Todo delete?
    public class ViewTrasparentFrame  extends IlvDefaultManagerFrame{
        /**
         * The foreground colour has zero alpha and opacity is off, so the frame draws nothing
         * visible.
         */
        public ViewTrasparentFrame(){
            super();
            this.setOpaque(false);
            this.setForeground(new Color(1.0f, 0f, 0f, 0f));
        }
        /**
         * Keeps the default hit test unchanged.
         */
        public boolean contains(IlvManager manager,
                                IlvPoint p,
                                IlvPoint view,
                                IlvTransformer t) {
            return super.contains(manager, p, view, t);
        }
    }

    public abstract String getShortName();

    public void setAlarmColor(final Color color) {
        // Works only when a child named "CARD_BCKG" exists; otherwise nothing changes.
        final IlvGraphic bckg = getObject("CARD_BCKG");
        if(bckg!=null) {
            IlvGraphicBag bag = getGraphicBag();
            IlvManager manager = (bag instanceof IlvManager) ? (IlvManager) bag : null;
            // With no bag the colour is set directly; otherwise it goes through SetBkgColor inside
            // the adjusting bracket.
            if (bag == null) bckg.setBackground(color);
            else {
                if (manager != null) manager.setContentsAdjusting(true, true);
                try {
                    bag.applyToObject(this, new SetBkgColor(bckg, color), null, true);
                } finally {
                    if (manager != null) manager.setContentsAdjusting(false, true);
                }
            }
        }
    }

    public void addGraph(IViewGraph graph,boolean bMoved,Layers location) {

    }

    public void addGraphNode(IViewGraph graph,boolean bMoved, Layers location) {
        // Only records the child by key and logs it; the graphic is not inserted into the
        // composite here. A duplicate key keeps the first child.
        if(graph!=null && !children.containsKey(graph.getGraphKey())) {
            children.put(graph.getGraphKey(), graph);
            ViewManager.addToLog(this, "ViewCompositeGraphic> addGraphNode name:" + graph.getGraphKey()+ " layer:" + location);
        }
    }

    public void delGraphNode(IViewGraph graph) {
        if(graph!=null && children.containsKey(graph.getGraphKey())) {
            // Removes the graphic from this composite before dropping the key; the cast requires
            // the graph to be an IlvGraphic. Unknown keys are ignored.
            this.removeObject((IlvGraphic)graph,false);
            children.remove(graph.getGraphKey());
        }
    }

    public int compareTo(Object obj) {
        // Every object compares as equal under this overload.
        return 0;
    }

    public IViewGraph getGraphParent() {
        // Base version has no parent; initViewGraphic's cast of this value accepts null.
        return null;
    }

    public Rectangle2D getGraphBound() {
        // Reports the composite's current bounding box as a Rectangle2D.
        return this.boundingBox().getBounds2D();
    }

    public Layers getLayer() {
        // Layer comes from params, so it is only available before dispose.
        return params.getLayer();
    }

    @Override
    public String toString() {
        return "ViewCompositeGraphic";
    }

    public ViewPortGraphic getPortGraph(int id) {
        // The numeric id is turned into a child key through ViewManager.idToString. A missing
        // child yields null, and a child of another class throws on the cast.
        return (ViewPortGraphic) this.getGraphChildren().get(ViewManager.idToString(id));
    }

    public int getLinksCount(ViewPortGraphic cardPort) {
        // Counts link endpoints, not links: a link with both ends on the port adds 2. For port
        // "12", a graph link from 12 to 12 plus a side link from "12" gives 3.
        int linkCount = 0;
        Collection<IViewLink> links = graphLinks.values();
        for (IViewLink link : links) {
            // When graphLinks has entries, the port key is parsed with Integer.valueOf, so a
            // non-numeric key throws NumberFormatException.
            if(link.getLinkModel().getLink().getFrom() == Integer.valueOf(cardPort.getGraphKey())) linkCount++;
            if(link.getLinkModel().getLink().getTo() == Integer.valueOf(cardPort.getGraphKey())) linkCount++;
        }
        for(IViewLink link : sideGraphLinks.values()) {
            if(cardPort.getGraphKey().equals(link.getFromName())) linkCount++;
            if(cardPort.getGraphKey().equals(link.getToName())) linkCount++;
        }
        for(ViewPureGraphicalLink link : mpoLinks.values()) {
            if(cardPort.getGraphKey().equals(link.getFromName())) linkCount++;
            if(cardPort.getGraphKey().equals(link.getToName())) linkCount++;
        }
        return linkCount;
    }
    
    public Boolean linkIsVisible(int id){
    	// The id is boxed to an Integer key; the method returns true if any of the three link maps
    	// holds it.
    	if(graphLinks.get(id) !=null)
    		return true;
    	if(sideGraphLinks.get(id) !=null)
    		return true;
    	if(mpoLinks.get(id) !=null)
    		return true;
    	
    	return false;
    }

    /**
     * Matches by endpoint names in graphLinks and sideGraphLinks only. A link with both ends on
     * the port is added twice.
     */
    List<IViewLink> getLinks(ViewPortGraphic cardPort) {
        int linkCount = 0;
        List<IViewLink> links = new ArrayList<IViewLink>();
        Collection<IViewLink> linked = graphLinks.values();
        for (IViewLink link : linked) {
            if(cardPort.getGraphKey().equals(link.getFromName())) {
                links.add(link);
                linkCount++;
            }
            if(cardPort.getGraphKey().equals(link.getToName())) {
                links.add(link);
                linkCount++;
            }
        }
        for(IViewLink link : sideGraphLinks.values()) {
            if(cardPort.getGraphKey().equals(link.getFromName())) {
                links.add(link);
                linkCount++;
            }
            if(cardPort.getGraphKey().equals(link.getToName())) {
                links.add(link);
                linkCount++;
            }
        }
        return links;
    }

    /**
     * Mirrors or scales zoomable labels that sit one level down inside graphic sets of a
     * ViewCompositeGraphic; other objects are left alone.
     */
    static class ScaleLabels implements IlvApplyObject {
        double scalex;
        double scaley;

        ScaleLabels(double x, double y) {
            scalex = x; scaley = y;
        }

        public void apply(IlvGraphic obj, Object arg) {
            if (obj instanceof ViewCompositeGraphic) {
                ViewCompositeGraphic card = (ViewCompositeGraphic)obj;
                IlvGraphicEnumeration objEnume = card.getObjects();
                while (objEnume.hasMoreElements()) {
                    IlvGraphic gr = objEnume.nextElement();
                    if (gr instanceof IlvGraphicSet) {
                        IlvGraphicEnumeration grEnum = ((IlvGraphicSet)gr).getObjects();
                        while (grEnum.hasMoreElements()) {
                            gr = grEnum.nextElement();
                            if (gr instanceof IlvZoomableLabel) {
                                IlvPoint center = gr.getCenter(new IlvTransformer());
                                IlvTransformer tr = new IlvTransformer();
                                // Scaling about the label's own centre keeps it in place, so with
                                // (-1, 1) its text is mirrored without moving.
                                tr.scale(center.x, center.y, scalex, scaley);
                                gr.applyTransform(tr);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Applies a scale about the node's centre, then maps the pin positions captured beforehand
     * with the same scale.
     */
    static class ScalePins implements IlvApplyObject {
        double scalex;
        double scaley;
        HashMap map;

        ScalePins(HashMap v, double x, double y) {
            map    = v;
            scalex = x; scaley = y;
        }

        public void apply(IlvGraphic obj, Object arg) {
            // The node is scaled about its centre under an identity transformer.
            IlvPoint center = obj.getCenter(new IlvTransformer());
            IlvTransformer tr = new IlvTransformer();
            tr.scale(center.x, center.y, scalex, scaley);
            obj.applyTransform(tr);
            IlvRect box = obj.boundingBox();
            // Rebuilds that scale about the box centre as an explicit matrix. With box x=0,
            // width=100 and scalex=-1, tx = 2*50 = 100, so a pin at x=10 moves to -10+100 = 90.
            double tx = (1 - scalex) * (box.x + .5f * box.width);
            double ty = (1 - scaley) * (box.y + .5f * box.height);
            IlvTransformer pinTr = new IlvTransformer(scalex, 0, 0, scaley, tx, ty);
            Iterator iter =  map.entrySet().iterator();
            IlvPoint pos = null;
            while (iter.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) iter.next();
                IlvGrapherPin pin = (IlvGrapherPin)entry.getKey();
                pos   = (IlvPoint)entry.getValue();
                // Each stored point is transformed and then assigned as the pin's new position.
                pinTr.apply(pos);
                pin.setPosition(pos, null);
            }

            // The applied object must be a graphic set, or this cast throws. Its composite
            // children, which include the pin wrappers, receive the same scale.
            IlvGraphicSet gSet = (IlvGraphicSet)obj;
            IlvGraphicEnumeration enume = gSet.getObjects();
            IlvGraphic so;
            while (enume.hasMoreElements()) {
                so = enume.nextElement();
                if (so instanceof IlvCompositeGraphic)
                    so.applyTransform(tr);
            }
        }
    }
    /**
     * Rotates the node about a fixed point, then moves the captured pin positions by the same
     * rotation.
     */
    static class RotatePins implements IlvApplyObject {
        HashMap map;
        IlvPoint cent;
        double theta;

        RotatePins(HashMap v, IlvPoint c, double t) {
            map   = v;
            cent  = c;
            theta = t;
        }


        public void apply(IlvGraphic obj, Object arg) {
            obj.rotate(cent, theta);
            // The angle is stored in degrees and converted here for the matrix.
            double t = IlvUtil.degreesToRadians(theta);
            double cl = java.lang.Math.cos(t);
            double sl = java.lang.Math.sin(t);

            // rotate
            IlvTransformer tr = new IlvTransformer(cl, -sl, sl, cl,
                    cent.x * (1 - cl) + sl * cent.y,
                    -(cent.x * sl) + cent.y * (1 - cl));

            Iterator iter =  map.entrySet().iterator();
            IlvPoint pos = null;
            while (iter.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) iter.next();
                IlvGrapherPin pin = (IlvGrapherPin)entry.getKey();
                pos   = (IlvPoint)entry.getValue();
                tr.apply(pos);
                pin.setPosition(pos, null);
            }

        }
    }

    static class SetPinPosition implements IlvApplyObject {
        String pinName;
        IlvPoint pinPosition;

        SetPinPosition(String pinName, IlvPoint pinPosition) {
            this.pinName = pinName;
            this.pinPosition = pinPosition;
        }

        /**
         * The pin is looked up by name when apply runs. Objects of other types and unknown names
         * are ignored.
         */
        public void apply(IlvGraphic obj, Object arg) {
            if (obj instanceof ViewCompositeGraphic) {
                ViewCompositeGraphic card = (ViewCompositeGraphic) obj;
                IlvGrapherPin pin = card.pins.get(pinName);
                if(pin!=null)
                    pin.setPosition(pinPosition,null);
            }
        }
    }

    static class SetLabel implements IlvApplyObject {
        String labelName;
        String labelValue;

        SetLabel(String labelName,String labelValue) {
            this.labelName  = labelName;
            this.labelValue = labelValue;
        }

        /**
         * Changes the text only when the named child is an IlvZoomableLabel.
         */
        public void apply(IlvGraphic obj, Object arg) {
            if (obj instanceof ViewCompositeGraphic) {
                ViewCompositeGraphic card = (ViewCompositeGraphic) obj;
                IlvGraphic g = ((IlvGraphicSet)card).getObject(labelName);
                if (g instanceof IlvZoomableLabel) {
                    ((IlvZoomableLabel) g).setLabel(labelValue);
                }
            }
        }
    }

    static class SetBkgColor implements IlvApplyObject {
        Color color;
        IlvGraphic bckg;

        SetBkgColor(IlvGraphic bckg,Color color) {
            this.color = color;
            this.bckg = bckg;
        }

        /**
         * The graphic captured at construction is recoloured; the applied object is only checked
         * for its type.
         */
        public void apply(IlvGraphic obj, Object arg) {
            if (obj instanceof ViewCompositeGraphic) {
                bckg.setBackground(color);
            }
        }
    }


	/**
	 * A link with an id already in the map replaces the earlier one.
	 */
	public void addLink(int demandId, IViewLink link) {
		graphLinks.put(demandId, link);
		
	}

	/**
	 * Clears child 1 of the pin's own composite; child 0 is the pin graphic placed there by
	 * initViewGraphic.
	 */
	public void removeSourceOrDestionation(ViewPin pin) {
		pin.pinCompo.setChildren(1,null);
	}

}
