package sellatix.cms.fv;

import sellatix.cms.fv.net.IFvNetNode;

import java.util.LinkedList;

/**
 * This interface represents a FVPowerModel that contains a pre-selected set of nodes and/or circuits.
 */
public interface IFVSelectedPowerModel extends IFVPowerModel {

    /**
     * Returns the path into this node.
     */
    public LinkedList<IFvEntityModel> getPathIn();

    /**
     * Returns the path out of this node
     */
    public LinkedList<IFvEntityModel> getPathOut();

    /**
     * Returns the lambda used on this path
     */
    public int getLambda();

    /**
     * Returns the circuit type of this path.
     */
    public Integer getCircuitType();

    /**
     * Returns an object from which the circuit name can be determined.
     */
    public Object getCircuitModel();

    /**
     * Returns an object from which the circuit name can be determined; the flag tells whether a refresh is ignored.
     */
    public Object getCircuitModel(boolean ignoreRefresh);

    /**
     * Returns the source node for this path.
     */
    public IFvNetNode getSrcNode();

    /**
     * Returns the destination node for this path.
     */
    public IFvNetNode getDstNode();

    /**
     * Counterpart of getPathIn for a given node; it returns the same list type.
     */
    public LinkedList<IFvEntityModel> getPathInForNode(IFvNodeModel node);

    /**
     * Counterpart of getPathOut for a given node; it returns the same list type.
     */
    public LinkedList<IFvEntityModel> getPathOutForNode(IFvNodeModel node);

    public boolean isBidirectional();

}
