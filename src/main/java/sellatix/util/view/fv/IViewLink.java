package sellatix.util.view.fv;

import sellatix.cms.fv.IFvInterfaceModel;

import ilog.views.IlvGrapher;
import ilog.views.IlvRect;

/**
 * questa interfaccia rispecchia quella del patch cord si potrebbe underculare
 */
public interface IViewLink
{
    public ViewInternalLink getLinkModel();

    public int getIndex();

    public void setLinkModel(ViewInternalLink internalLinkGraph);

    public int getFromPort();

    public int getToPort();

    public String getFromName();

    public String getToName();

    public void setFromName(String name);

    public void setToName(String name);

    /**
     * Signature matches the graphic's own bounding box so ilog links can satisfy it directly.
     */
    public IlvRect boundingBox();

    public IlvGrapher getLinkOwner();

    public String getName();

    public void showBalloons();
    public void setBalloonVisible(boolean f);
    /**
     * AbstractViewLink expects RX and TX text joined by POWER_STR_TOKEN.
     */
    public void setBalloonLabel(String s);
    /**
     * Two entries, RX first and TX second.
     */
    public String[] getBalloonLabel();

    public void setBalloonUnderCircuit(boolean f);
    public boolean isOnCircuit();

    // Imposta la dimensione del Labels/allarmi del link
    public void setPowerBalloonFontSize(int size);

    // Ritorna la dimensione del Labels/allarmi del link
    public int getPowerBalloonFontSize();
    /**
     * ifx feeds the RX balloon and iff feeds the TX balloon. When both are null, AbstractViewLink
     * returns null.
     */
    public String setPowerInformation(
    IFvInterfaceModel ifx,
    IFvInterfaceModel iff,
    IFvInterfaceModel ife,
    int rate);

}
