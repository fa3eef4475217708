package sellatix.cms.model;

/**
 * Holds one connection's topology conversion: the original id, type and paths, the temporary ids,
 * and the new type and paths. convert moves to the new structure, and cancel reverts the changes
 * made before conversion. State and upgrade operation are raw ints with no constants defined here.
 * There is a single original id, but the temporary ids come as an array.
 */
public interface IConnectionConversionModel extends IModel
{
    /**
     * Method called to convert to a more compliant database structure.
     */
    public void convert();
    /**
     * Method called to cancel pre conversion changes made to a connection.
     */
    public void cancel();
    /**
     * Method called to set a new state for the connection conversion object
     *
     */
    public void setState(int state);
    /**
     * Method called to see the state of the connection conversion object
     *
     */
    public int getState();
    /**
     * Method called to get the connection model the connection conversion is associated with
     *
     */
    public int getConnectionModelIndex();
    /**
     * Method called to see the type of conversion.
     */
    public int getUpgradeOperation();
    /**
     * Method called return the original circuit id of the connection.
     * @return ICircuitId The original ID of the connection
     */
    public ICircuitId getOriginalCircuitId();
    /**
     * Method called return the temporary circuit ids of the connection.
     * @return ICircuitId[] The temporary IDs of the connection
     */
    public ICircuitId[] getTempCircuitIds();
    /**
     * Method called return the original circuit type of the connection
     * @return int The original connection type of the connection
     */
    public int getOriginalConnType();
    /**
     * Method called return the new circuit type of the connection
     * @return int The new connection type of the connection
     */
    public int getNewConnType();
    /**
     * Method called return the original paths of the connection.
     * @return IPathDefModel[] The original path def of the connection.
     */
    public IPathDefModel[] getOriginalPath();
    /**
     * Method called return the new paths of the connection.
     * @return IPathDefModel[] the new path def of the connection.
     */
    public IPathDefModel[] getNewPath();
    /**
     * Method called to check if we must clean up the connections during the conversion of
     * this connection conversion.
     * @return boolean true if we can remove the released resources, false if not.
     */
    public boolean isDestroyOnUpgrade();
    /**
     * Method called to check if this node is a master node or not.
     * @return boolean true if this is a master node, false if not.
     */
    public boolean isMasterNode();
}
