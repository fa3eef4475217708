package sellatix.cms.model;

import sellatix.util.TDMTerminology;

/**
 * IBlsrModel describes the interface for BLSR Models.
 *
 */
public interface IBlsrModel extends IElementModel
{

  public static final short BLSR_ACTIVE = 0;
  public static final short BLSR_STANDBY = 1;
  public static final short BLSR_PCA = 2;

  /**
   * 255 lies outside the range 0 to MAX_NODE_ID, so it cannot clash with a real node id.
   */
  public static final short NON_RINGED_NODE_ID = 255;
  /**
   * This works out to 255 - 255 = 0, the lowest node id.
   */
  public static final short MIN_NODE_ID = NON_RINGED_NODE_ID - NON_RINGED_NODE_ID;
  /**
   * This is built once, when the interface is initialized, from the default terminology's ring
   * term for 1 followed by "Ring". Later changes to the default terminology do not change it.
   */
  public static final String R2_BLSR_RING_NAME = TDMTerminology.getDefault().getRingTerms(1)+"Ring";
  /**
   * 9999 fits in a short.
   */
  public static final short MAX_RING_ID = 9999;
  /**
   * Valid node ids run from MIN_NODE_ID (0) to 31.
   */
  public static final short MAX_NODE_ID = 31;

  /**
   * Get the "RingReversion" attribute.
   */
  public IRevertiveBehavior getRingReversion();
  
  /**
   * Set the "RingReversion" attribute.
   */
  public void setRingReversion( IRevertiveBehavior r ) throws Busy;
  
  /**
   * Get the "spanReversion" attribute.
   */
  public IRevertiveBehavior getSpanReversion();
  
  /**
   * Set the "spanReversion" attribute.
   */
  public void setSpanReversion( IRevertiveBehavior r ) throws Busy;  
  
  /**
   * Get the "EastMain state" attribute.
   */
  public Integer getEastMainState();  
 
  /**
   * Get the "WestMain state" attribute.
   */  
  public Integer getWestMainState(); 
 
  /**
   * Get the "EastProt state" attribute.
   */
  
  public Integer getEastProtState(); 
 
  /**
   * Get the "WestProt state" attribute.
   */
  
  public Integer getWestProtState();  
 
  /**
   * Get the BLSR east protection operation.
   */
  public IBlsrProtectionOp getBlsrEastProtectionOp();
  
  /**
   * Get the BLSR west protection operation.
   */
  public IBlsrProtectionOp getBlsrWestProtectionOp();  
 
  /**
   * Set the BLSR east protection operation.
   */
  public void setBlsrEastProtectionOp( IBlsrProtectionOp blsrProtectionOp )
      throws 	InvalidProtectionOp,
      			InternalCommError;  
  
 /**
  * Set the BLSR west protection operation.
  */
  public void setBlsrWestProtectionOp( IBlsrProtectionOp blsrProtectionOp )
      throws 	InvalidProtectionOp,
      			InternalCommError;  
  
  /**
   * @return east Entity model
   */
  public IEntityModel getEastEntityModel() throws AbstractCmsNoSuchEntityException;  
  
  /**
   * @return west Entity model
   */
  public IEntityModel getWestEntityModel() throws AbstractCmsNoSuchEntityException;  
  
  /**
   * @return east protect Entity model
   */
  
  public IEntityModel getEastProtectEntityModel() throws AbstractCmsNoSuchEntityException; 
    
  /**
   * @return west protect Entity model
   */
  
  public IEntityModel getWestProtectEntityModel() throws AbstractCmsNoSuchEntityException;
  
  /**
   * Returns the Ring type.
   */
  public int getType();
 
  /**
   * Returns the NodeModel instance
   */
  public INodeModel getNodeModel();  
 
  /**
   * Sets the nodeId on the Ring
   */
  public void setNodeId( short nodeId ) throws DuplicateNodeId, BlsrSpanSwitched;
 
  /**
   * Sets the ringId for the BlsrInstance
   * @throws UnsupportedOperation
   */
  public void setRingId( short ringId ) throws UnsupportedOperation;  

  /**
   * Sets the ringName for the BlsrInstance
   */
  public void setRingName( String ringName ) throws DuplicateRingId, BlsrSpanSwitched;
  
  /**
   * Upgrades the two fiber ring to a four fibre ring
   */
  public void upgrade2FiberTo4Fiber(int eastStsId, int westStsId, IRevertiveBehavior revertive ) 
  throws Busy, ProvisionError;

  /** 
   * Delete this IBlsrModel.
   */
  public void delete() throws Busy;  

  /**
   * get the IBlsrProvision for the Blsr
   */
  public IBlsrProvision getBlsrProvision();
  
  public boolean referencesEntityIndex(int entityIndex);

  public ISquelchTblEntry[] getISquelchTbl();

  public IRipTblEntry[] getIRipTbl();
  
  public boolean hasPCAConnections();
  public boolean hasDriConnections();
  public boolean isClear(int kOp);
  public int getProtectEntityIndex(int entityIndex);
  /**
   * The node is passed as an int here, while setNodeId and the node id constants use short.
   */
  public void setForceRing( int node ) throws InvalidProtectionOp, InternalCommError;
  public void setForceSpan( int node ) throws InvalidProtectionOp, InternalCommError;
  public void setClear( int node ) throws InvalidProtectionOp, InternalCommError;
}
