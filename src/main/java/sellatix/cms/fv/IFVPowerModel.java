package sellatix.cms.fv;

import sellatix.cms.fv.net.IFVCircuitSpan;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This is the interface for a Fiber View Power Model
 */
public interface IFVPowerModel {

    /**
     * Indices into the array returned by getSpanLoss: getSpanLoss(node, link)[SL_MEASURED] reads
     * element 2, so the array needs at least three entries for that read.
     */
    public static final int SL_MIN_EXP = 0;
    public static final int SL_MAX_EXP = 1;
    public static final int SL_MEASURED = 2;

    /**
     * POWER_IN and POWER_OUT reuse 0 and 1, the same values as SL_MIN_EXP and SL_MAX_EXP, so a
     * value alone does not show which set it belongs to.
     */
    public static final int POWER_IN = 0;
    public static final int POWER_OUT = 1;

    /**
     * Returns the nodes of this model which are spans (or have spans connected defined).
     */
    public List<IFvNetNode> getSpanNodes();

    /**
     * @returns the list of IFVCircuitSpan objects of this power model
     */
    public List<IFVCircuitSpan> getCircuitSpans();

    /**
     * @return the list of IFvNetLink objects that have been pre-selected within this power model.
     */
    public List<IFvNetLink> getCircuitLink();

    /**
     * Given a node and a link, this method returns the minimum, maximum, and measured span loss. Each item is individually accessed via the following constants: SL_MIN_EXP, SL_MAX_EXP, and SL_MEASURED.
     */
    public String[] getSpanLoss(IFvNetNode node, IFvNetLink link);

    /**
     * Computes the expected Power block for the passed fiber view node.
     */
    public ArrayList<HashMap<String, String>> getNodePower(IFvNetNode fvModelNode);

    public void dispose();

}
