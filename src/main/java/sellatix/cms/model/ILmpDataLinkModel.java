package sellatix.cms.model;

/**
 * An LMP data link on one node; every id getter can throw AbstractLmpException.
 */
public interface ILmpDataLinkModel {

    public INodeModel getNodeModel();

    public int getLocalPortId() throws AbstractLmpException;

    public int getRemoteDataLinkId() throws AbstractLmpException;

    public int getRemoteCrsPortId() throws AbstractLmpException;

    public int getLocalTeLinkId() throws AbstractLmpException;

    // is administratively up
    // but not necessary that it is operationally up
    public int getIOperationalState() throws Exception;
}
