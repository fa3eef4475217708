package sellatix.cms.model;

/**
 * Model of one circuit as held in the provisioning database. Most reads declare
 * AbstractCmsIOException, so callers must be ready for a read to fail.
 */
public interface ICircuitModel extends IModel
{
    public INodeModel getNodeModel();
    /**
     * Returned as a short, the same type as ICircuitInfo.getCircuitProvVersion.
     */
    public short getProvVersion() throws AbstractCmsIOException;
    /**
    * 
    * @return the primary source 
    */
    public ICircuitEnd getSrcPoint() throws AbstractCmsIOException;
    /**
    * 
    * @return the secondary source
    */
    public ICircuitEnd getSecSrcPoint() throws AbstractCmsIOException;
    /**
    * 
    * @return both sources
    */
    public ICircuitEnd[] getSrcInfo() throws AbstractCmsIOException;
    
    /**
    * 
    * @return the drops defined for the circuit
    */
    public ICircuitDropInfo[] getDropInfo() throws AbstractCmsIOException;
    /**
    * 
    * @return true if circuit alarms and so on must be monitored
    */
    public boolean getMonitor() throws AbstractCmsIOException;

    /**
    *
    * @return the size of the circuit
    */
    public int getSize() throws AbstractCmsIOException;
    
    /**
     * Sets the circuit size to a new value.
     * @param csize the new size of the circuit
     * @throws AbstractCmsIOException 
     */
    public void setSize(int csize) throws AbstractCmsIOException;
    /**
    * 
    * @return the key to provisioning database of the circuit
    */
    public Integer getKey() throws AbstractCmsIOException;
    /**
    * 
    * @return type of the circuit
    */
    public int getType() throws AbstractCmsIOException;
    /**
    * 
    * @return the direction of the circuit
    */
    public int getDirection() throws AbstractCmsIOException;
    /**
    * @return a string containing the unique name of the circuit
    */
    public String getName() throws AbstractCmsIOException;

    /**
     * Throws InvalidCircuitName when the new name is rejected. getName is documented to return a
     * unique name.
     */
    public void setName(String newname) throws InvalidCircuitName,AbstractCmsIOException;

    /**
    * @return the circuit unique identifier
    */
    public ICircuitId getId() throws AbstractCmsIOException;
    public int getNodeId() throws AbstractCmsIOException;
    public int getUniquePart() throws AbstractCmsIOException;

    /**
    * The caller invokes this method to tell to the model that a new unique id must
    * be generated.
    * 
    * <P>NOTE: the caller should <b>immediately</b> invoke function freeId or initCircuitModel(null) 
    *          to free the new id if it fails.
    *          
    * @return the circuit new id
    * @throws CouldNotGenerateUniqueId
    */
    public ICircuitId setId() throws CouldNotGenerateUniqueId, IdAlreadyPresent;
    
    /**
     * Releases the id handed out by setId. Call it at once if the work that needed the new id
     * fails; otherwise the id stays taken.
     */
    public void freeId();
    /**
    * Adds a new source for the circuit.
    */
    public void addSource(ICircuitEnd newsource) throws TooManySourcePerCircuit, AbstractCmsIOException;


    /**
     * CannotDeleteLastSource keeps the circuit from being left with no source. addSource throws
     * TooManySourcePerCircuit once the source limit is reached.
     */
    public void delSource(ICircuitEnd source) throws CannotDeleteLastSource, AbstractCmsIOException;

    /**
    * Adds a new drop for the circuit.
    */
    public void addDrop(ICircuitDropInfo newDrop) throws OnlyOneDropPerBidirCktAllowed, AbstractCmsIOException;

    /**
     * Mirrors delSource: CannotDeleteLastDrop keeps at least one drop. Note that it takes an
     * ICircuitEnd, while addDrop takes an ICircuitDropInfo.
     */
    public void delDrop(ICircuitEnd drop) throws CannotDeleteLastDrop, AbstractCmsIOException;

    
    /**
     * Current vlan members. updateVlanList compares them against a new array and removes any that
     * are not in it.
     */
    public IVlanModel[] getVlanList() throws AbstractCmsIOException;

    /**
    * Adds a new vlan member for the circuit.
    * 
    * @param newVlan new vlan to insert in the DB
    */
    public void addVlan(IVlanModel newVlan) throws AbstractCmsIOException;
    
    /**
    * Deletes a vlan associated with this circuit
    * 
    * @param vlan Vlan to delete
    * @throws AbstractCmsIOException
    */
    public void delVlan(IVlanModel vlan) throws AbstractCmsIOException;
    
    /**
    * In case the list of vlan changes, then increase/reduce or replace:
    * 
    * Given the new list of vlans, it removes all vlans that
    * are not in the new list.
    * 
    * 
    * @param newVlans list (array) of vlans for the circuit
    */    
    public void updateVlanList(IVlanModel[] newVlans) throws AbstractCmsIOException;
    
    /**
     * Unlike the other accessors, the SLA, optical direction and optical channel declare no
     * checked exception.
     */
    public short getSla();
    public void setSla(short sla);

    public int getCktOptDir();
    public void setCktOptDir(int cktOptDir);

    public int getCktOptChannel();
    public void setCktOptChannel(int cktOptChannel);
    /**
     * deletes the circuit model from the database and then dispose of it.
     * Generates an event to remove the circuit from the cache
     */
    public void delete() throws ErrorWritingToDb, AbstractCmsIOException;

    // Returns the vcat routing preference.
    public int getVcatRoutingPref();
}
