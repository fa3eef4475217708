package sellatix.cms.model;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.loader.INodeFactory;
import sellatix.util.TDMTerminology;

/**
 * The model of a node (network element) logged in to.
 */
public interface INodeModel extends IModel, IFvNodeModel {

    public String getName();

    public String getHostName();

    public String getUserName();

    public int getNodeType();

    public int getNodeOpticalType();

    public boolean isMultishelf();

    public ISecurityModel getSecurityModel();

    public IEntityTableModel getEntityTable();

    public IIpConfig getIpConfig();

    /**
     * Circuit-size rules for the node's network; TDMTerminology.getDefault() counts only VT sizes
     * as LO, as in a SONET network.
     */
    public TDMTerminology getTDMTerminology();

    /**
     * the factory the node was made by; it knows the features the node provides.
     */
    public INodeFactory getNodeFactory();
}
