package sellatix.cms.model;

import java.util.List;

/**
 * Extends UpsrSelector, so every HO connection also carries the selector operations.
 */
public interface IHoConnectionModel extends IHoCircuitPartModel, UpsrSelector
{
  
  public IHoPathDefModel[] getActivePaths();
  
  /**
   * used during 4x2,4x2.3,2x3 to determine old vs new  
   * @return
   */
  public int getIntendedType();
  
  public IHoPathDefModel[] getPaths();
  
  public int getProtectionOp();

  /**
   * get the reverse proctection operation used in eps
   * @return
   */
  public int getReverseProtectionOp();

  public short getUpsrBerLevel();
  
  public void setUpsrSdBerLevel( short berLevel );

  public void setUpsrSfBerLevel( short berLevel );
  
  //will drop pdip result in a roll
  public void setUpsrSwitchOnPdiP( boolean switchOnPdiP) throws ConnectionTypeError;
  
  /**
   * Also settable as part of the Serializable IHoUpsrAttributes bundle.
   */
  public IRevertiveBehavior getUpsrReversion();
  
  public void setUpsrReversion( IRevertiveBehavior upsrReversion);
  
  public boolean inRoll();
  
  
  public void addOutput( IHoPathDefModel path) throws InvalidPath,PathInUse,ConnectionTypeError,DropsExceedMax,PathNotSupported,CTCUserException;
  
  public void changeIntendedType( int intendedType) throws ConnectionTypeError,ConnectionInRoll,ConnectionInTestAccess,ConnectionInLoopback,ConnectionInTopologyUpgrade;

  /**
   * This overload declares fewer exceptions than localDestroy(boolean). Topology upgrade, VCAT
   * member and far-end loopback errors cannot reach callers from it as checked exceptions.
   */
  public void localDestroy() throws Busy,ConnectionInRoll,ConnectionInTestAccess;

  /**
   * 
   * @param ignoreUserProfileCheck - exception - circuit is part of a user defined profile and that data would be lost
   * @throws Busy
   * @throws ConnectionInRoll
   * @throws ConnectionInTestAccess
   * @throws ConnectionInTopologyUpgrade
   * @throws VcatMemberNotOutOfGroup
   * @throws VcatMemberInvalidState
   * @throws ConnectionHasFarendLoopback
   */
  public void localDestroy( boolean ignoreUserProfileCheck) throws Busy,ConnectionInRoll,ConnectionInTestAccess,ConnectionInTopologyUpgrade
                                                            ,VcatMemberNotOutOfGroup,VcatMemberInvalidState,ConnectionHasFarendLoopback;

  /**
   * get the switch count of the given switch type
   * @param switchType
   * @param whichSide - the side to ask for
   * @return
   */
  public int getSwitchCount( int switchType, short whichSide );
    
  public void removeOutput( IHoPathDefModel path) throws InvalidPath,DeleteInstead,ConnectionTypeError,CTCUserException;

  public boolean getStpEnabled();

  /**
   * Enabling can fail with NoMoreSpanningTree or VlanSpanningTreeViolation, the same exceptions
   * IEtherBridgeModel declares for circuits.
   */
  public void setStpEnabled(boolean stpEnabled) throws NoMoreSpanningTree,VlanSpanningTreeViolation;

  public void setReverseProtectionOp( int roP ) throws InvalidProtectionOp,InternalCommError;

  public IEntityModel[] getPathEntities();

  /**
   * The only getter here that declares NoSuchInterface.
   */
  public IBridgePortInfo[] getBridgePortInfoList() throws NoSuchInterface;
  

  public boolean isUnstitchedEthernet();

  
  /**
   * used for DRI-Ethernet connections
   * @return
   */
  public int getDriNodeType();


  /**
   * The setter can reject with ConnectionTypeError; the getter declares nothing.
   */
  public void setDriNodeType(int driNodeType) throws ConnectionTypeError;
 
  
  public boolean hasMonitor();
  
  /**
   * Raw List; the element type is not declared here.
   */
  public List getPortModels();
  
}
