/*
 * Wraps the ILOG graphic held in an ISvgParams object and installs it as child 0 of this
 * composite, so one port is drawn by its SVG object. Geometry, direction, type and number are read
 * through the params' bag when it implements IViewSvgParamInfo. Link counting, adding and
 * visibility checks are forwarded to the params' owner, cast to ViewCompositeGraphic. Alarm
 * coloring finds the graphic set the owner keeps under this port's name and recolors that set's
 * second element, inside the manager's contents-adjusting mode. A power balloon must be attached
 * with addPowerBalloon before the balloon methods run, since they dereference it.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.util.IFvDebug;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgColorHelper;
import sellatix.util.view.fv.helper.SvgParamsHelper;

import com.cisco.fv.grapher.util.LinkBalloon;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.List;

/**
 * The Port is composed of the ILOG svg object, held as the child of this graphic.
 */
public abstract class ViewPortGraphic extends IlvCompositeGraphic implements IViewGraph,
        IViewCommand, IViewSvgParamInfo {
    // instance variables
    private ISvgParams portParams = null;
    /**
     * Not assigned here. While it is null, repaint does nothing and initAlarm only logs when
     * debugging is on.
     */
    protected IViewOPG opg;
    protected LinkBalloon powerBalloon;
    /**
     * Shared by all ports. The first port constructed registers it with FunctDebug, and later
     * ports reuse it.
     */
    public static IFvDebug db = null;
    /**
     * Written only by setPowerVisibility and read by showPowerBalloon. It is forced to false when
     * the balloon label is empty or the text "null".
     */
    private boolean balloonVisible;

    // methods

    public ViewPortGraphic() {
        if (db == null) {
            db = FunctDebug.instance().addChild("ViewPortGraphic", "Dump the info related to Port grapher");
        }

    }

    /**
     * The svgParams and the ILOG svg object are passed in.
     * 
     * @param nb :
     *            - svgParams;
     */
    public ViewPortGraphic(ISvgParams nb) {
        if (db == null) {
            db = FunctDebug.instance().addChild("ViewPortGraphic", "Dump the info related to Port grapher");
        }
        // Must be stored before the next step, because getportObj reads it to get the graphic
        // installed as child 0.
        this.portParams = nb;

        // Set the svg object as the child of this graphic. This way,
        // the latter can use several methods and events from the former.
        this.setChildren(0, getportObj());
        // The composite takes the SVG graphic's name, and setAlarmColor later uses that name as
        // the key in the owner.
        if (this.portParams.getSvgValue() instanceof IlvGraphic) {
            this.setName(((IlvGraphic) this.portParams.getSvgValue()).getName());
        }

    }

    /**
     * @return - nb;
     */
    public ISvgParams getParams() {
        return this.portParams;
    }

    /**
     * Dispose the port: It will drop the references to its params and its OPG.
     * 
     */
    public void dispose() {
        // After this, every getter that checks portParams returns null, and getGraphParent returns
        // null, so setAlarmColor returns early.
        opg = null;
        this.portParams = null;
    }

    public Rectangle2D getGraphBound() {
        return (this.boundingBox().getBounds2D());
    }

    /**
     * @return - tk;
     */
    public ViewManagerToolKit getToolKit() {
        if (this.portParams == null) return null;
        return portParams.getViewManager().getViewTk();
    }

    /**
     * @return - view manager;
     */
    public ViewManager getManager() {
        if (this.portParams == null) return null;
        return portParams.getViewManager();
    }

    /**
     * @return - nm;
     */
    public IFvNodeModel getNm() {
        if (this.portParams == null) return null;
        return portParams.getNodeModel();
    }

    /**
     * @return - svg;
     */
    public IlvGraphic getportObj() {
        // Returns null when there are no params or the SVG value is not an IlvGraphic. getPortId,
        // setPortId and getPortType use the result without a check, so they need a graphic SVG
        // value.
        if (this.portParams == null) return null;
        if (this.portParams.getSvgValue() instanceof IlvGraphic)
            return (IlvGraphic) this.portParams.getSvgValue();
        else
            return null;
    }

    public IViewSvgParamInfo getPortInfo() {
        if (this.portParams == null) return null;
        if (this.portParams.getParamBag() instanceof IViewSvgParamInfo)
            return (IViewSvgParamInfo) this.portParams.getParamBag();
        else
            return null;
    }

    /**
     * Builds type-number-direction. For example, a type whose toString is ABC, with number 3 and
     * direction TX, gives ABC-3-TX. Any direction other than TX or RX gives an empty string.
     */
    public String getPortName() {
        String sRet = "";
        if (this.getSvgDIir() == ViewSvgDecoderHelper.SvgTypeDirEnum.TX) {
            sRet = this.getSvgPortTyp().toString() + "-" + this.getSvgNumId() + "-TX";
        } else if (this.getSvgDIir() == ViewSvgDecoderHelper.SvgTypeDirEnum.RX) {
            sRet = this.getSvgPortTyp().toString() + "-" + this.getSvgNumId() + "-RX";
        }
        return sRet;
    }

    public String getPortId() {
        return getportObj().getName();
    }

    protected void setPortId(String id) {
        getportObj().setName(id);
    }

    /**
     * Returns -1 here, and getEntId and getPortNum do the same; subclasses can override them.
     */
    public int getPortSide() {
        return -1;
    }

    public int getEntId() {
        return -1;
    }

    public int getPortNum() {
        return -1;
    }

    public String getPortType() {
        return getportObj().getName();
    }

    public IFvPortModel getPortModel() {
        if (this.portParams == null) return null;
        if (this.portParams.getPortModel() instanceof IFvPortModel)
            return this.portParams.getPortModel();
        else
            return null;
    }

    /**
     * Returns a link count, not a boolean. It requires the owner to be a ViewCompositeGraphic, as
     * do addLink, getPortLinks and linkIsVisible.
     */
    public int hasLinks() {
        return ((ViewCompositeGraphic) this.getGraphParent()).getLinksCount(this);
    }

    public void addLink(int vcType, IViewLink ggl) {
        ((ViewCompositeGraphic) this.getGraphParent()).addLink(vcType, ggl);
    }

    public List<IViewLink> getPortLinks() {
        return ((ViewCompositeGraphic) this.getGraphParent()).getLinks(this);
    }

    public boolean linkIsVisible(IFvOptLinkModel link) {
        // The owner decides visibility by the link's index, not by the link object.
        return ((ViewCompositeGraphic) this.getGraphParent()).linkIsVisible(link.getIndex());
    }

    /**
     * The click handlers only print to standard output, and the drag, popup and update handlers do
     * nothing.
     */
    public void doMouseClick(MouseViewCommand event) {
        System.out.println("doMouseClick");
    }

    public void doMouseDoubleClick(MouseViewCommand event) {
        System.out.println("doMouseDoubleClick");
    }

    public void doMouseDrag(MouseViewCommand event) {

    }

    public void doMousePopup(MouseViewCommand event) {

    }

    public void doMouseUpdate(MouseViewCommand event) {

    }

    /**
     * These geometry and type getters call getPortInfo without a null check, so the params' bag
     * must implement IViewSvgParamInfo.
     */
    public double getCenterX() {
        return this.getPortInfo().getCenterX();
    }

    public double getCenterY() {
        return this.getPortInfo().getCenterY();
    }

    public double getHeight() {
        return this.getPortInfo().getHeight();
    }

    public ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDIir() {
        return this.getPortInfo().getSvgDir();
    }

    public int getSvgNumId() {
        return this.getPortInfo().getSvgNumId();
    }

    public ViewSvgDecoderHelper.SvgTypePortEnum getSvgPortTyp() {
        return this.getPortInfo().getSvgPortTyp();
    }

    public ViewSvgDecoderHelper.SvgTypeEnum getSvgTyp() {
        return this.getPortInfo().getSvgTyp();
    }

    public double getWidth() {
        return this.getPortInfo().getWidth();
    }

    public void addGraphNode(IViewGraph viewGraph, boolean check, Layers index) {

    }

    public HashMap<String, IViewGraph> getGraphChildren() {
        return null;
    }

    public void delGraphNode(IViewGraph viewGraph) {

    }

    public String getGraphKey() {
        // The key is the port model's index as a decimal string, so index 7 gives "7". It is empty
        // when there is no model.
        return getPortModel() == null ? "" : Integer.toString(getPortModel().getIndex());
    }

    public String getGraphName() {
        return getPortName();
    }

    public IViewGraph getGraphParent() {
        // The owner recorded in the params serves as the parent for link delegation and alarm
        // coloring.
        if (this.portParams != null) return this.portParams.getOwner();
        return null;
    }

    public void addGraph(IViewGraph arg0, boolean arg1, Layers arg2) {

    }

    public void repaint() {
        if (opg == null) return;

        // Reapplies the OPG's current color through the same path as any alarm color change.
        setAlarmColor(opg.getCurrentColor());

    }

    public Layers getLayer() {
        return IViewGraph.Layers.Port;
    }

    public IViewOPG getOpg() {
        return opg;
    }

    /**
     * Sets the given color as background of the <i>bkg</i> object, the second element of the
     * graphic set that the parent holds under this port's name.
     * 
     * @param color
     *            the new background color
     */
    public void setAlarmColor(Color color) {
        ViewCompositeGraphic comp = ((ViewCompositeGraphic) (this.getGraphParent()));

        // If there is no owner, for example after dispose, there is nothing to recolor.
        if (comp == null) return;
        // Looks up the entry the owner keeps under this graphic's name, which the constructor
        // copied from the SVG graphic.
        Object gr = comp.getObject(this.getName());
        IlvGraphic bkg = null;
        IlvGraphic frm = null;

        if (gr instanceof IlvGraphicSet) {
            IlvGraphicSet alarmset = (IlvGraphicSet) gr;
            IlvGraphicEnumeration e = alarmset.getObjects();

            // The set is expected to hold the frame first and the background second, so it needs
            // at least two elements.
            frm = e.nextElement();
            bkg = e.nextElement();

        }

        // Only a graphic set found under this name leads to a color change; any other entry is
        // ignored.
        if (bkg != null) {
            IlvGraphicBag gb = comp.getGraphicBag();
            IlvManager manager = (gb instanceof IlvManager ? (IlvManager) gb : null);
            // Without a bag there is no manager to notify, so the color is set directly and the
            // graphic is redrawn.
            if (gb == null) {
                bkg.setBackground(color);
                reDraw();
                return;
            }
            // Holds manager updates while the change is applied. The finally block turns adjusting
            // off even if applying fails, so the manager is never left in that state.
            if (manager != null) manager.setContentsAdjusting(true, true);
            try {
                // Routes the change through the bag so the manager knows that the owner composite
                // is being modified.
                gb.applyToObject(comp, new SetBkgColor(bkg, color), null, true);
            } finally {
                if (manager != null) manager.setContentsAdjusting(false, true);
            }
        }

    }

    /**
     * Recolors the stored background graphic, not the object it is applied to, and does so only
     * when that object is a ViewCompositeGraphic such as the owner.
     */
    static class SetBkgColor implements IlvApplyObject {
        Color color;
        IlvGraphic bckg;

        SetBkgColor(IlvGraphic bckg, Color color) {
            this.color = color;
            this.bckg = bckg;
        }

        @Override
        public void apply(IlvGraphic obj, Object arg) {
            if (obj instanceof ViewCompositeGraphic) {
                bckg.setBackground(color);
            }
        }

    }

    public void addPowerBalloon(LinkBalloon balloon) {
        // Must be called before setPowerVisibility, showPowerBalloon or setBalloonLabel, which use
        // the balloon without a null check.
        powerBalloon = balloon;
    }

    public LinkBalloon getPowerBalloon() {
        return powerBalloon;
    }

    public void setPowerVisibility(boolean visible) {
        // An empty label or the text "null" means there is no power value, so the balloon is kept
        // hidden whatever is requested.
        if (powerBalloon.getLinkLabel().equals("") || powerBalloon.getLinkLabel().equals("null")) {
            balloonVisible = false;
        } else {
            balloonVisible = visible;
        }
    }

    public void showPowerBalloon() {
        boolean tkVisible = false;

        IViewManagerView manaView = null;
        // Here the owner must be a ViewCardGrapher, unlike the link methods, which cast it to
        // ViewCompositeGraphic.
        if (((ViewCardGrapher) this.getGraphParent()).getViewManager() != null) {
            manaView = ((ViewCardGrapher) this.getGraphParent()).getViewManager().getViewTk();
        }

        if (manaView != null) {
            tkVisible = manaView.isZoomLevelVisible();
        }

        // When the zoom level is visible and the label is real, the stored visibility flag is
        // applied. When the zoom level is not visible, the balloon is left as it was.
        if ((tkVisible) && !(powerBalloon.getLinkLabel().equals(""))
                && !(powerBalloon.getLinkLabel().equals("null"))) {

            powerBalloon.showIt(balloonVisible);
        }
        // An empty or "null" label always hides the balloon, whatever the zoom level.
        if (powerBalloon.getLinkLabel().equals("") || powerBalloon.getLinkLabel().equals("null")) {
            powerBalloon.showIt(false);
        }
    }

    public void setBalloonLabel(String label) {
        powerBalloon.setLinkLabel(label);
    }

    public boolean isBalloonOpened() {
        return getToolKit().isPortPowerVisible();
    }

    public boolean isBalloonVisible() {
        return balloonVisible;
    }

    // shortcut for changing color in circuit alarm test
    public void colorAlarmInCircuit(Integer level) {
        Color color = null;
        // Level 2 maps to SVG color 11, level 3 to 10 and level 4 to 9; every other level gets the
        // neutral alarm color.
        switch (level) {
        case 2:
            color = SvgParamsHelper.getSvgColor(11);
            break;
        case 3:
            color = SvgParamsHelper.getSvgColor(10);
            break;
        case 4:
            color = SvgParamsHelper.getSvgColor(9);
            break;
        default:
            color = SvgColorHelper.NEUTRAL_ALARM_COLOR;
            break;
        }
        this.setAlarmColor(color);
    }

    public void initAlarm() {
        if (opg != null) {
            opg.init();
        } else if (db.on()) {
            db.println("FunctOpg not instantiate in init() of FunctOptGraphic");
        }
    }

    /**
     * @param portIdx
     * @return true, if the port model has the given index
     */
    public boolean hasIndex(int portIdx) {
        // Requires a port model, because getPortModel can return null.
        return this.getPortModel().getIndex() == portIdx;
    }
}
