package sellatix.cms.model;

/**
 * One end of a server trail. It is identified by a node id plus unique id pair. getProtectionType
 * returns an IServerTrailProtection constant. isSource returns true for the source end and false
 * for the destination end.
 */
public interface IServerTrailEnd extends IModel {

    /**
     * Returns the server trail unique id
     * 
     * @return the server trail unique id
     */
    public IServerTrailLinkId getServerTrailLinkId();

    /**
     * Return the peer ip address
     * 
     * @return String - peer ip address
     */
    public String getPeerIpAddr();

    /**
     * Returns the shared risk link group
     * 
     * @return String Returns the shared risk link group
     */
    public String getSharedRiskLinkGroup();

    /**
     * Returns the protection type
     * 
     * @return int - one of the IServerTrailProtection values
     */
    public int getProtectionType();

    /**
     * Retrieves the trail size
     * 
     * @return the trail size
     */
    public int getTrailSize();

    /**
     * Returns the number of trails created
     * 
     * @return int
     */
    public int getNumberOfTrails();

    /**
     * Returns whether the server trail is used or not.
     * 
     * @return boolean - true/false value
     */
    public boolean inUse();

    /**
     * Returns whether the server trail is Source or Destination.
     * 
     * @return boolean - true (the server trail is Source) / false (the server
     *         trail is Destination).
     */
    public boolean isSource();

}
