package sellatix.cms.model;

/**
 * ISvlanPathDefModel represents an S-VLAN Path Definition model
 */
public interface ISvlanPathDefModel extends IPathDefModel
{
    /**
     * Each path definition carries its own S-VLAN, port entity index and circuit size.
     */
    short getSvlan();
    int getPortEntityIdx();    
    short getCircuitSize();
    INodeModel getNodeModel();
}
