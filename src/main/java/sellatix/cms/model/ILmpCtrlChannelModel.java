package sellatix.cms.model;

public interface ILmpCtrlChannelModel {

    public int getLocalCtrlChannelId() throws AbstractLmpException;

    public IIpAddr getIRemoteNodeId() throws AbstractLmpException;

    /**
     * Declares plain Exception, unlike the other getters, so callers must catch wider than
     * AbstractLmpException.
     */
    public IIpAddr getIRemoteNodeIpAddress() throws Exception;

    public boolean isRemoteCrs() throws AbstractLmpException;

    // is administratively up and of the status is operationally up
    public int getIOperationalState() throws AbstractLmpException;

}
