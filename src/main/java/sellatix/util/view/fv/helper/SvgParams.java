/*
 * Parameter bag for one SVG shape. It carries the node model, view manager, owner graph, shape
 * type, key, value and layer, and exposes them, along with fields inherited from ViewParams,
 * through getters. Every argument-taking constructor chains down to the seven-argument one,
 * filling in null and type 0 as defaults. A caller may also attach a second shape to display, a
 * flag for another instance and a discovered port.
 */
package sellatix.util.view.fv.helper;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.util.view.fv.ISvgParams;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.ViewManager;

/**
 * The Param Bag describing an svg shape: type, key, value and layer.
 *
 * Subclass of ViewParams
 */
public class SvgParams extends ViewParams
        implements ISvgParams {

    /**
     * These public fields may be written directly, and the getters return them without checks.
     */
    public int svgType = 0;
    public Object svgKey = null;
    public Object svgValue = null;
    public IViewGraph.Layers layer = null;
    /**
     * Meaningful only once hasOtherShape is true; setOtherShapeToDisplay sets both together.
     */
    private IViewSvg.IViewSvgEnum otherShape = null;
    private boolean hasOtherShape = false;
    private boolean hasOtherInstance = false;
    private IFvPortModel discoveredPort = null;

    public SvgParams() {
    }

    /**
     * Leaves the view manager, owner, key, value and layer null; only the model and type are set.
     */
    public SvgParams(IFvNodeModel nm, int svgType) {
        this(nm, null, svgType, null);
    }

    /**
     * The shape type defaults to 0.
     */
    public SvgParams(IFvNodeModel nm, ViewManager vm) {
        this(nm, vm, 0, null);
    }

    public SvgParams(IFvNodeModel nm, ViewManager vm, int svgType) {
        this(nm, vm, svgType, null);
    }

    public SvgParams(IFvNodeModel nm, ViewManager vm, int svgType,
            Object key) {
        this(nm, vm, svgType, key, null, null);
    }

    /**
     * Passes null as the owner, so parent also ends up null.
     */
    public SvgParams(IFvNodeModel nm, ViewManager vm, int svgType,
            Object key, Object svgValue, IViewGraph.Layers layer) {
        this(nm, vm, svgType, null, key, svgValue, layer);
    }

    /**
     * Every argument-taking constructor ends here, and it assigns the inherited ViewParams fields
     * directly.
     */
    public SvgParams(IFvNodeModel nm, ViewManager vm, int svgType,
            IViewGraph owner, Object key, Object svgValue,
            IViewGraph.Layers layer) {
        super();
        this.nm = nm;
        this.vm = vm;
        this.svgType = svgType;
        this.owner = owner;
        this.svgKey = key;
        this.svgValue = svgValue;
        this.layer = layer;
        // Parent is set to the owner, so getParent and getOwner start out returning the same
        // graph.
        parent = owner;
    }

    public IFvNodeModel getNodeModel() {
        return (nm);
    }

    /**
     * Clients need a way to address the svg Id key if necessary. Initialized to null.
     */
    public Object getSvgKey() {
        return (svgKey);
    }

    public int getSvgType() {
        return (svgType);
    }

    public Object getSvgValue() {
        return (svgValue);
    }

    public ViewManager getViewManager() {
        return (vm);
    }

    public IViewGraph getOwner() {
        return (owner);
    }

    /**
     * Opaque extra data, stored and returned exactly as given.
     */
    public Object getParamBag() {
        return (paramBag);
    }

    public void setParamBag(Object paramBag) {
        this.paramBag = paramBag;
    }

    public int getIndex() {
        return (index);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public IFvPortModel getPortModel() {
        return (portModel);
    }

    public IFvCardModel getCardModel() {
        return (cardModel);
    }

    public IFvOptLinkModel getLinkModel() {
        return (linkModel);
    }

    public IFvCardModel getSecondModel() {
        return (secondModel);
    }

    public IViewGraph getParent() {
        return (parent);
    }

    public IViewGraph.Layers getLayer() {
        return (layer);
    }

    /**
     * @return true if there is a shape to display
     */
    public boolean hasOtherShapeToDisplay() {
        return (hasOtherShape);
    }

    /**
     * @return the model for the other shape
     */
    public IViewSvg.IViewSvgEnum getOtherShapeToDisplay() {
        return (otherShape);
    }

    /**
     * Set a shape model to be displayed
     * @param otherShape the model to be displayed
     */
    public void setOtherShapeToDisplay(IViewSvg.IViewSvgEnum otherShape) {
        this.otherShape = otherShape;  // set model
        // The flag stays true once set, even if a later call passes null.
        hasOtherShape = true;
    }

    public boolean isHasOtherInstance() {
        return (hasOtherInstance);
    }

    /**
     * Set independently of the other-shape flag; nothing in this class ties the two together.
     */
    public void setHasOtherInstance(boolean hasOtherInstance) {
        this.hasOtherInstance = hasOtherInstance;
    }

    /**
     * @param discoveredPort the discoveredPort to set
     */
    public void setDiscoveredPort(IFvPortModel discoveredPort) {
        this.discoveredPort = discoveredPort;
    }

    /**
     * @return the discoveredPort
     */
    public IFvPortModel getDiscoveredPort() {
        return discoveredPort;
    }
}
