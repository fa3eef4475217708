package sellatix.cms.model;

/**
 * This is the common interface of LinkModelReplacementInfo and RTModelReplacementInfo classes.
 * It is used in order to separate common record functionality from specific info attributes.
 */
public interface IModelReplacement {
    public int getNodeId();

    public int getModelIndex();

    /**
     * The IP address is held as a plain int, not as an IIpAddr.
     */
    public int getIpAddr();

    //TODO: Get rid of this
    public IfModelTypeSignature getSignature();
}
