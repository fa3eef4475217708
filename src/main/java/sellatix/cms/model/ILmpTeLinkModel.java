package sellatix.cms.model;

/**
 * A TE link, identified by its local id and the remote node id.
 */
public interface ILmpTeLinkModel {

    public int getLocalTeLinkId() throws AbstractLmpException;

    public IIpAddr getIRemoteNodeId() throws AbstractLmpException;

    // is administratively up and of the status is operationally up
    public int getIOperationalState() throws AbstractLmpException;

}
