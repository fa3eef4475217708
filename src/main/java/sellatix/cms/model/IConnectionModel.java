package sellatix.cms.model;

import java.util.List;

/**
 * Database-backed model of one connection, keyed by getIndex. Admin state, service state and
 * loopback checks can fail with IO or lookup exceptions, while the name and circuit id accessors
 * declare none beyond the name check.
 */
public interface IConnectionModel extends IModel
{
    /**
     * Returns the connection index used to retrieve the connection from the database
     * i.e. the key of the connection
     * @return connection db index
     */
    public int getIndex();
    
    public ICircuitId getCircuitId();
    
    /**
     * @return true if the connection is in roll, false if not
     */
    public boolean inRoll();
    
    public boolean isBlsrDri();
    
    public INodeModel getNodeModel();
    
    public void dispose();
    
    public boolean hasLoopback();
    
    /**
     * Unlike hasLoopback, this can throw when the entity is missing or the path is invalid.
     */
    public boolean hasXcLoopback() throws AbstractCmsNoSuchEntityException, InvalidPath;

    /**
     * Checks that the given adminstate can be set with regards to the current attributes of the conn model.
     */
    public boolean validateNewAdminState(int newState) throws AbstractCmsIOException;

    public int getAdminState() throws AbstractCmsIOException;
    
    public String getConnectionName();

    /**
     * Declares InvalidCircuitName, the same exception as ICircuitModel.setName.
     */
    public void setConnectionName(String name) throws InvalidCircuitName;

    public int getServiceState() throws AbstractCmsIOException;
    public void setCircuitId(ICircuitId circuitId);
    /**
     * Rejected with TestAccessActive or ConnectionInLoopback while test access or a loopback is
     * active. Callers can check a value first with validateNewAdminState.
     */
    public void setAdminState(int adminState) throws TestAccessActive, ConnectionInLoopback, AbstractCmsIOException, InvalidState;
    public boolean hasTestAccess();
    /**
     * Method called to get if a Connection is undergoing a topology conversion
     *
     * @return true if this connection model is under conversion
     */
     public boolean inConnectionConversion();
    /**
     * Method called to create a connection conversion object for this connection.
     *
     * @return The connection conversion object.
     */
     public IConnectionConversionModel createConnectionConversionModel(List originalPaths, int originalConnType, ICircuitId newCircuitId, List newPaths, int newConnType, IConnCreateAttrs createAttrs, int upgradeOperation, boolean destroyOnUpgrade, boolean masterNode) throws NoSuchConnection, Busy, PathListIncomplete, ConnectionInRoll, ConnectionInTopologyUpgrade, ConnectionInTestAccess,ConnectionInLoopback, TopologyUpgradeNotAllowed, PathInUse;
	
    /**
     * Method called to get a connection conversion model.  If there is no connection conversion
     * null is returned.
     *
     * @return A connection conversion model for this connection model.  Can return null
     */
    public IConnectionConversionModel getConnectionConversionModel();
}
