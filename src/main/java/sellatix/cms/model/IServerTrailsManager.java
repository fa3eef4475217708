package sellatix.cms.model;

/**
 * Creates, lists and removes server trails. The HO and LO create methods take the same arguments
 * and declare the same exceptions; they differ only in the path model type, IHoPathDefModel or
 * ILoDefModel. newProtectionType must be one of the IServerTrailProtection codes. Both methods
 * return the IServerTrailLinkId of the new trail. isInited stays false until the persistent
 * connections have been read and pushed down to the network elements.
 */
public interface IServerTrailsManager extends IModel {

    /**
     * Gets the list of ServerTrail users
     * 
     * @return Returns array of server trail users
     */
    public IServerTrailEnd[] getServerTrails();

    /**
     * Creates a new HO server trail
     * 
     * @exception PathInUse
     * @exception InvalidPath
     * @exception ProvisionError
     * @param sourcePath
     *            The source path that belongs to the server trail
     * @param destPath
     *            The peer trail path definition
     * @param peerIpAddress
     *            The destination IP address
     * @param linkId
     *            The server trail end id
     * @param newSharedRiskLinkGroup
     *            The shared risk group of the link
     * @param trailSize
     *            The size of the trail
     * @param newNumberOfTrails
     *            Number of trails that originates from this server trail end to the peer server trail end
     * @param newProtectionType
     *            The protection type for the the trail, one of the IServerTrailProtection values
     */
    public IServerTrailLinkId createHoServerTrail(IHoPathDefModel sourcePath, IHoPathDefModel destPath,
            String peerIpAddress, IServerTrailLinkId linkId, String newSharedRiskLinkGroup, int trailSize,
            int newNumberOfTrails, int newProtectionType) throws PathInUse, InvalidPath, ProvisionError;

    /**
     * Creates a new LO server trail
     * 
     * @exception PathInUse
     * @exception InvalidPath
     * @exception ProvisionError
     * @param sourcePath
     *            The source path that belongs to the server trail
     * @param destPath
     *            The peer trail path definition
     * @param peerIpAddress
     *            The destination IP address
     * @param linkId
     *            The server trail end id
     * @param newSharedRiskLinkGroup
     *            The shared risk group of the link
     * @param trailSize
     *            The size of the trail
     * @param newNumberOfTrails
     *            Number of trails that originates from this server trail end to the peer server trail end
     * @param newProtectionType
     *            The protection type for the the trail, one of the IServerTrailProtection values
     */
    public IServerTrailLinkId createLoServerTrail(ILoDefModel sourcePath, ILoDefModel destPath,
            String peerIpAddress, IServerTrailLinkId linkId, String newSharedRiskLinkGroup, int trailSize,
            int newNumberOfTrails, int newProtectionType) throws PathInUse, InvalidPath, ProvisionError;

    /**
     * Unlike the create methods, this declares no checked exceptions, so a failed delete cannot
     * surface as PathInUse or ProvisionError.
     */
    public void deleteServerTrail(IServerTrailLinkId linkId);

    /**
     * Returns the INodeModel tied to this manager.
     */
    public INodeModel getNodeModel();

    /**
     * Checks whether the overlay manager is initialized or not. The overlay manager is initialized only
     * after reading the persistent connections.
     * 
     * @return boolean - true if the manager has read the persistent connections and pushed them down to
     *         the network elements, false otherwise.
     */
    public boolean isInited();

    /**
     * Change the value of the peer trail db
     * 
     * Updates the value of the peer trail db information concerned with a given server trail persistent
     * connection.
     * 
     * @param oldIpAddr
     *            The previously set ip address
     * @param newIpAddr
     *            The new ip address
     * @param linkId
     *            The persistent connection id
     */
    public boolean changePeerIpAddress(String oldIpAddr, String newIpAddr, IServerTrailLinkId linkId)
            throws ProvisionError;
}
