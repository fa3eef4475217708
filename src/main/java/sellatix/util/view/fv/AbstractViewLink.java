/*
 * Draws a link between two ports as a composite graphic that carries two power balloons: RX at the
 * "to" end and TX at the "from" end. It also answers popup commands and takes its identity from an
 * internal link model or from a shared serial counter. placeBalloons creates both balloons, and
 * the label and font methods rely on that. getBalloonLabel and getPowerBalloonFontSize use the
 * balloons without null checks. On the power command, a link that is on a circuit in an in-circuit
 * node builds its labels through showInCircuit and setPowerInformation, toggles the visibility
 * flag and lets showBalloons apply it. Every other case goes to the subclass's showAggregated.
 * Deletion is handed to the toolkit.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvViewCircuitPath;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.FunctDebug;

import com.cisco.fv.grapher.util.LinkBalloon;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;
import ilog.views.graphic.composite.layout.IlvLinkAttachmentLocation;
import ilog.views.sdm.graphic.IlvSDMCompositeLink;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * inplementa i metodi che accomunano il patchcoed ai links fisici
 */
public abstract class AbstractViewLink extends IlvSDMCompositeLink implements
        ActionListener, IViewLink

{
    // Define per il balloon, la posizione 0 definisce la rx, la lunghezza del
    // balloon
    // è  il numero di balloon disponibili
    public static int BALLOONS_NUMBER = 2;
    /**
     * RX and TX index the balloon arrays and the tokens of a label string. placeBalloons attaches
     * RX at the bottom-centre of the "to" end and TX at the top-centre of the "from" end.
     */
    private static int RX = 0;
    private static int TX = 1;

    private LinkBalloon powerBalloon[];
    /**
     * Child slot of this composite where each balloon was placed, so getPowerBalloonConstraint can
     * find its constraint again.
     */
    private int[] powerBalloonChildIndex; // indice del constraint del power
    // balloon

    protected ViewInternalLink linkModel = null;
    /**
     * Lowest grapher holding both ends; showBalloons casts it to ViewGrapher to reach the zoom
     * state and copes with it being null.
     */
    protected IlvGrapher parent = null;
    private String fromName = "";
    private String toName = "";
    private boolean isOnCircuit;
    /**
     * Shared by every instance. Each setLinkModel(null) bumps it before copying it, so the first
     * model-less link gets id 2.
     */
    protected static int serial = 1;
    protected IFvNodeModel nm;
    private int linkId;
    /**
     * Wanted visibility that showBalloons applies; the on-screen state is read by
     * areBalloonsVisible instead.
     */
    private boolean balloonVisible;

    private boolean balloonToBeHide;

    protected static final String PWR_CMD = "Hide/Show Power";
    public static final String CMD_LINK_DELETE = "Delete Link";

    public abstract void onInitPopupMenu(UPopupMenu menu);

    protected abstract void initPopupMenu(UPopupMenu menu);

    /**
     * Separates the RX text from the TX text in one balloon label string, e.g. "rx\rtx".
     */
    public static final String POWER_STR_TOKEN = "\r";


    private ViewManagerToolKit tk = null;


    public AbstractViewLink(IlvGraphic from, IlvGraphic to, boolean bidir,
            IFvNodeModel nm, ViewManagerToolKit tk)
    {
        super(from, to, bidir);

        parent = IlvGrapher.getLowestCommonGrapher(from, to);

        powerBalloon = new LinkBalloon[BALLOONS_NUMBER];
        powerBalloonChildIndex = new int[BALLOONS_NUMBER];
        this.nm = nm;
        balloonVisible = false;


        this.tk = tk;
    }

    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();

        // Commands are compared with ==, so they match the constant string objects (literals are
        // interned), not merely equal text built elsewhere.
        if (command == CMD_LINK_DELETE)
        {
            doDelete();
        }
        else{
            try{
                if (command == PWR_CMD)
                {
                    if (PWR_CMD == command)
                    {
                        // The circuit path is used only when the node is in a circuit and this
                        // link is flagged as on it. The path's used lambda becomes the rate.
                        if(nm.isInCircuit())
                        {
                            IFvViewCircuitPath vcp = tk.getGraph()
                                    .getViewManager().getFunctionalCircuitPath();

                            if(this.isOnCircuit())
                            {
                                showInCircuit(vcp.getUsedLambda());
                                showBalloons();
                                // Returning here keeps showAggregated from also running for a link
                                // on the circuit.
                                return;
                            }
                        }
                        // Reached for links off the circuit or when the node is not in a circuit.
                        showAggregated();
                    }
                }
            }catch(AbstractCmsNoSuchEntityException cnse)
            {
                // Model lookup failures are printed and the command ends without touching the
                // balloons.
                cnse.printStackTrace();
            }catch(NoSuchInterface cnse)
            {
                cnse.printStackTrace();
            }catch(WrongInterfaceType cnse)
            {
                cnse.printStackTrace();
            }
        }
    }

    private void showInCircuit(int rate)
            throws    AbstractCmsNoSuchEntityException
    {
        // ifx belongs to the "to" port and iff to the "from" port. ife is the port that the DWDM
        // trunk-line card reports as connected.
        IFvInterfaceModel ifx = null, iff = null, ife = null;

        IFvPortModel ffv = (IFvPortModel) this.nm.getEntityModelByIndex(this
                .getFromPort());
        IFvPortModel tfv = (IFvPortModel) this.nm.getEntityModelByIndex(this
                .getToPort());

        // Any failure, including a port model of null, becomes a null interface, so that side of
        // the label is left unset.
        try
        {
            iff = ffv.getIFvInterfaceModel();
        }catch(Exception exc)
        {
            iff = null;
        }

        try
        {
            ifx = tfv.getIFvInterfaceModel();
        }catch(Exception exc)
        {
            ifx = null;
        }

        // The "from" end is tested first. Whichever end is a DWDM trunk line supplies the card
        // asked for the connected port.
        if(iff != null && iff instanceof IFvDwdmTrkLineModel)
        {
            ife = ((IFvCardModel) iff.getModuleModel()).getPortConnected(ifx,iff);
        }
        else if(ifx != null && ifx instanceof IFvDwdmTrkLineModel)
        {
            ife = ((IFvCardModel) ifx.getModuleModel()).getPortConnected(ifx,iff);
        }

        this.setPowerInformation(ifx,iff,ife,rate);
        // Toggling the flag makes repeated power commands alternate between show and hide.
        setBalloonVisible(!isBalloonVisible());
    }

    protected abstract void showAggregated() throws
            AbstractCmsNoSuchEntityException, NoSuchInterface,
            WrongInterfaceType;

    protected void doDelete()
    {
        tk.delLink(this);
    }

    public void placeBalloons()
    {
        // Each call builds two new balloons with empty labels and appends them after the existing
        // children.
        powerBalloon[RX] = new LinkBalloon("",
                LinkBalloon.PATCH_BASE_COLOR, 20);

        powerBalloon[TX] = new LinkBalloon("",
                LinkBalloon.PATCH_BASE_COLOR, 20);

        for (int j = 0; j < powerBalloon.length; j++)
        {
            // The child count is reread on each pass, so TX lands right after RX. With one
            // existing child, RX goes to index 1 and TX to index 2.
            int numberOfChildren = 0;

            if (getChildren() != null)
                numberOfChildren = getChildren().length;

            setChildren(numberOfChildren, powerBalloon[j]);

            IlvAttachmentConstraint constraint = null;

            setLayers(numberOfChildren,
                    20);

            // RX gets orientation 2 and sits at the bottom-centre to the "to" end. TX gets
            // orientation 6 and sits at the top-centre to the "from" end.
            if (j == RX)
            {
                powerBalloon[j].setOrientation(2);
                constraint = new IlvAttachmentConstraint(
                        IlvAttachmentLocation.BottomCenter,
                        IlvLinkAttachmentLocation.ToLink);
            }
            else
            {
                powerBalloon[j].setOrientation(6);
                constraint = new IlvAttachmentConstraint(
                        IlvAttachmentLocation.TopCenter,
                        IlvLinkAttachmentLocation.FromLink);
            }

            // salvo l'indice
            powerBalloonChildIndex[j] = numberOfChildren;

            // The constraint uses the same index as the balloon child, matching the value saved in
            // powerBalloonChildIndex.
            setConstraints(numberOfChildren++, constraint);
            // New balloons start hidden until showBalloons applies the flag.
            powerBalloon[j].showIt(false);
        }
    }

    public void showBalloons()
    {
        IViewManagerView vmgv = null;

        // With no parent or view manager, vmgv stays null. Balloons with text then keep their
        // current state, and only empty ones are hidden.
        if(parent != null && ((ViewGrapher) parent).getViewManager() != null)
            vmgv = ((ViewGrapher) parent).getViewManager().getViewTk();
        else
            FunctDebug.instance().println(
                "Parent is null problem in power balloon!!!! " +
                "AbstractViewLink::setBalloonVisible" +
                getFromName() +
                getToName());

        if (powerBalloon.length > 0)
        {
            for (int i = 0; i < powerBalloon.length; i++)
            {
                if (powerBalloon[i] != null)
                {
                    // An empty label, or the text "null" that setPowerInformation produces for a
                    // missing side, is always hidden whatever the flag says.
                    if(powerBalloon[i].getLinkLabel().equals("") ||
                        powerBalloon[i].getLinkLabel().equals("null"))
                    {
                        powerBalloon[i].showIt(false);
                    }
                    else
                    {
                        // Labelled balloons follow balloonVisible only while the zoom level is
                        // visible; otherwise they are left as they are.
                        if(vmgv != null && vmgv.isZoomLevelVisible())
                            powerBalloon[i].showIt(balloonVisible);
                    }
                }
            }
        }
    }

    public void setBalloonVisible(boolean f)
    {
        balloonVisible = f;
    }

    public boolean areBalloonsVisible()
    {
        // Guardo la tx
        if (powerBalloon.length > 0 && powerBalloon[TX] != null)
        {
            // The TX balloon's on-screen state stands for both balloons.
            return powerBalloon[TX].isVisible();
        }
        else
            return false;
    }

    // / Scale la balloon rispetto alla grapher principale
    public void flipBalloon(int flipH, int flipV)
    {
        if (powerBalloon.length > 0)
        {
            for (int i = 0; i < powerBalloon.length; i++)
            {
                if (powerBalloon[i] != null)
                {
                    powerBalloon[i].scaleIt(flipH, flipV);
                }
            }
        }
    }

    public void setBalloonLabel(String s)
    {
        // The limit of -1 keeps trailing empty tokens, so "a\r" gives ["a", ""] and clears TX. The
        // string may hold at most one separator, because each token indexes the two-slot array.
        String[] tokens = s.split(POWER_STR_TOKEN, -1);
        // devono andare perfettamente coincidenti 0 = rx 1= tx
        int size = tokens.length;

        for (int i = 0; i < size; i++)
        {
            if (powerBalloon[i] != null)
            {
                powerBalloon[i].setLinkLabel(tokens[i]);
            }
        }
    }

    /**
     * index is RX (0) or TX (1).
     */
    public void setBalloonLabel(String s, int index)
    {
        if (powerBalloon[index] != null)
        {
            powerBalloon[index].setLinkLabel(s);
        }
    }

    public String[] getBalloonLabel()
    {
        String[] s = new String[2];

        s[RX] = powerBalloon[RX].getLinkLabel();
        s[TX] = powerBalloon[TX].getLinkLabel();

        return s;
    }

    public IlvAttachmentConstraint getPowerBalloonConstraint(int i)
    {
        // i is RX or TX. The constraint is the one set at that child slot by placeBalloons.
        return (IlvAttachmentConstraint) getConstraints(powerBalloonChildIndex[i]);
    }

    public ViewInternalLink getLinkModel()
    {
        return linkModel;
    }

    public void setLinkModel(ViewInternalLink linkModel)
    {
        this.linkModel = linkModel;

        // Only a link without a model draws an id from the serial counter. With a model, getIndex
        // asks the model instead.
        if (linkModel == null)
        {
            serial++;
            linkId = serial;
        }
    }

    public int getFromPort()
    {
        // Needs a non-null linkModel, as does getToPort.
        return linkModel.getLink().getFrom();
    }

    public int getToPort()
    {
        return linkModel.getLink().getTo();
    }

    public int getIndex()
    {
        return (linkModel == null) ? linkId : linkModel.getIndex();
    }

    public IlvGrapher getLinkOwner()
    {
        return this.parent;
    }

    public void setFromName(String name)
    {
        this.fromName = name;
    }

    public String getFromName()
    {
        return fromName;
    }

    public String getToName()
    {
        return toName;
    }

    public void setToName(String name)
    {
        this.toName = name;
    }

    public void setBalloonUnderCircuit(boolean flag)
    {
        if (powerBalloon != null)
            isOnCircuit = flag;
    }

    public boolean isOnCircuit()
    {
        return isOnCircuit;
    }

    // Imposta la dimensione del font delle balloon
    public void setPowerBalloonFontSize(int size)
    {
        if (powerBalloon.length > 0)
        {
            for (int i = 0; i < powerBalloon.length; i++)
            {
                if (powerBalloon[i] != null)
                {
                    Font f = powerBalloon[i].linkLabel.getFont();
                    // deriveFont(float) keeps the family and style and changes only the point
                    // size.
                    powerBalloon[i].linkLabel.setFont(f.deriveFont((float) size));
                }
            }
        }
    }

    // Ritorna la dimensione del font delle balloon
    public int getPowerBalloonFontSize()
    {
        // The RX balloon's size is reported for both, since setPowerBalloonFontSize sets them
        // alike.
        return powerBalloon[0].linkLabel.getFont().getSize();
    }

    public boolean isTxpLink()
    {
        return false;
    }

    public String setPowerInformation(
            IFvInterfaceModel ifx,
            IFvInterfaceModel iff,
            IFvInterfaceModel ife,
            int rate)
    {
        StringBuffer sb = new StringBuffer();

        String tooltip = null;

        String sPwr[] = new String[2];

        // getPowerTooltipStr appends each side's tooltip HTML to sb and returns its balloon text.
        // When both interfaces are null, null is returned before any label changes.
        sb.append("<html>");

        // Getting the power information
        if(ifx == null && iff == null)
            return null;

        // RX
        if(ifx != null)
        {
            sPwr[0] = ViewCircuitPathElement.getPowerTooltipStr(ifx,
                    sb,rate);

            // The break separates the RX part of the tooltip from the TX part.
            sb.append("<BR>");

            if(sPwr[0] == null)
                sPwr[0] = "";
        }
        // TX
        if(iff != null)
        {
            sPwr[1] = ViewCircuitPathElement.getPowerTooltipStr(iff,
                    sb,rate);

            if(sPwr[1] == null)
                sPwr[1] = "";
        }

        tooltip = sb.toString();

        if(tooltip == null)
            tooltip = "";

        // A missing side leaves its sPwr slot null, which concatenates as the text "null". For
        // example, only iff set gives "null\r<tx>", and showBalloons hides that RX balloon.
        setBalloonLabel(sPwr[0] + AbstractViewLink.POWER_STR_TOKEN +
                sPwr[1]);

        return tooltip;
    }

    public boolean isBalloonVisible()
    {
        return balloonVisible;
    }

}
