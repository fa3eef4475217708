/*
 * Draws an optical link between two port graphics with no link model attached. It builds an HTML
 * power tooltip and a two-part balloon label from up to two interface models, and shows balloons
 * only while the link is visible. The index mask is fixed at 0, and setting it has no effect.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.IFvDebug;
import sellatix.util.view.fv.helper.FunctDebug;

import ilog.views.IlvGraphic;

/**
 * As the name suggests: only for optical pure graphical links (i.e. pugrLinks).
 * 
 * 
 */
public abstract class ViewPureGraphicalLink extends AbstractViewLink {

    /**
     * Created per instance, so each constructed link registers a debug child.
     */
    protected IFvDebug db = FunctDebug.instance().addChild(
            "FunctViewMPOLink", "Dump the info related to FunctView");

    /**
     * Constructs the link between the given port graphics.
     * 
     */
    public ViewPureGraphicalLink(IlvGraphic srcPort, IlvGraphic dstPort, boolean splitLink,
            IFvNodeModel nodeModel, ViewManagerToolKit tk) {
        super(srcPort, dstPort, splitLink, nodeModel, tk);
        // The model is cleared before the balloons are placed, so placement runs with no link
        // model.
        setLinkModel(null);
        placeBalloons();
    }

    public String setPowerInformation(IFvInterfaceModel srcInfo, IFvInterfaceModel trgInfo,
            IFvInterfaceModel spareInt, int indexMask) {
        StringBuffer dr1 = new StringBuffer("<html>");
        String[] lab = { "", "" };
        // With neither interface model there is no tooltip, and the balloon label is left
        // unchanged.
        if (srcInfo == null && trgInfo == null) return null;
        if (srcInfo != null) {
            // A DWDM trunk line model adds nothing to the HTML and leaves its label part empty.
            if (srcInfo instanceof IFvDwdmTrkLineModel) {
                lab[0] = "";
            } else {
                // getPowerTooltipStr appends to dr1 and returns the label text. The BR tag
                // separates the source entry from the target entry.
                lab[0] = ViewCircuitPathElement.getPowerTooltipStr(srcInfo, dr1,indexMask);
                dr1.append("<BR>");
                if (lab[0] == null) {
                    lab[0] = "";
                }
            }
        }

        if (trgInfo != null) {
            if (trgInfo instanceof IFvDwdmTrkLineModel) {
                lab[1] = "";
            } else {
                lab[1] = ViewCircuitPathElement.getPowerTooltipStr(trgInfo, dr1,indexMask);
                if (lab[1] == null) {
                    lab[1] = "";
                }
            }
        }

        String str = dr1.toString();
        if (str == null) {
            str = "";
        }
        this.setBalloonLabel(lab);
        return str;
    }

    protected void setBalloonLabel(String[] labels) {
        // Puts the target text first and the source text second, joined by a carriage return, so
        // labels {"A","B"} give "B\rA".
        String ret = labels[1] + "\r" + labels[0];
        setBalloonLabel(ret);
    }

    public void setLinkVisible(boolean value) {
        // The balloons are refreshed after every visibility change, so a hidden link does not keep
        // its balloons shown.
        super.setVisible(value);
        this.showBalloons();
    }

    public void showBalloons() {
        if (this.isVisible()) {
            super.showBalloons();
        }

    }

    public void placeBalloons() {
        super.placeBalloons();
    }

    public int getIndexMask () {
        return 0;
    }

    public void setIndexMask (int indexMask) {
        // nothing to do
    }
}
