package sellatix.cms.model;

import java.util.Collection;

/**
 * Each mutating call has a ...Test twin that returns a boolean and declares the same checked
 * exceptions. createCircuitTest alone drops the circuit id. VLAN ids are signed Java shorts, so
 * only 0 to 32767 are non-negative.
 */
public interface IEtherBridgeModel extends IModel
{

  /**
   * converts the tentative port provisions into real port provisions
   *
   * @throws AbstractCmsIOException
   */
  public void finalizePortProvisioning() throws AbstractCmsIOException;

  
  /**
   * just what it sounds like
   *
   * @param vlanId
   * @param name
   * @throws VlanIdOutOfRange
   * @throws NoMoreVlan
   * @throws DuplicateVlan
   * @throws VlanNameTooLong
   */
  public void createVlan( short vlanId, String name )
    throws VlanIdOutOfRange,NoMoreVlan,DuplicateVlan,VlanNameTooLong;
  
  
  /**
   * just what it sounds like
   *
   * @param vlanId
   * @throws VlanInUse
   * @throws NoSuchVlan
   */
  public void deleteVlan( short vlanId )
    throws VlanInUse,NoSuchVlan;
  
  
  /**
   * just what it sounds like
   * 
   * @param circuitId a sellatix.cms extension of CircuitId that can represent any type of circuit the ethernet element supports
   * @param vlans 
   * @throws NoMoreEtherCircuit
   * @throws NoMoreSpanningTree
   * @throws NoSuchVlan
   * @throws VlanSpanningTreeViolation
   * @throws DuplicateCircuit
   */
  public void createCircuit( ICircuitId circuitId, IVlanModel[] vlans )
    throws NoMoreEtherCircuit,NoMoreSpanningTree,NoSuchVlan
           ,VlanSpanningTreeViolation,DuplicateCircuit;
  

  /**
   * just what it sounds like
   *
   * @param circuitId a sellatix.cms extension of CircuitId that can represent any type of circuit the ethernet element supports
   * @param vlans
   */
  public void changeCircuit( ICircuitId circuitId, IVlanModel[] vlans )
    throws VlanSpanningTreeViolation,NoMoreSpanningTree,NoSuchVlan,NoSuchCircuit;
  
  /**
   * just what it sounds like
   *
   * @param circuitId a sellatix.cms extension of CircuitId that can represent any type of circuit the ethernet element supports
   */
  public void deleteCircuit( ICircuitId circuitId )
    throws VlanInUse,NoSuchCircuit;
  
  
  /**
   * just what it sounds like
   * 
   * @param vlans 
   * @throws NoMoreEtherCircuit
   * @throws NoMoreSpanningTree
   * @throws NoSuchVlan
   * @throws VlanSpanningTreeViolation
   * @throws DuplicateCircuit
   */
  public boolean createCircuitTest( IVlanModel[] vlans )
    throws NoMoreEtherCircuit,NoMoreSpanningTree,NoSuchVlan
           ,VlanSpanningTreeViolation,DuplicateCircuit;
  

  /**
   * just what it sounds like
   * 
   * @param circuitId a sellatix.cms extension of CircuitId that can represent any type of circuit the ethernet element supports
   * @param vlans 
   */
  public boolean changeCircuitTest( ICircuitId circuitId, IVlanModel[] vlans )
    throws VlanSpanningTreeViolation,NoMoreSpanningTree,NoSuchVlan,NoSuchCircuit;
  
  /**
   * just what it sounds like
   * 
   * @param circuitId a sellatix.cms extension of CircuitId that can represent any type of circuit the ethernet element supports
   */
  public boolean deleteCircuitTest( ICircuitId circuitId )
    throws VlanInUse,NoSuchCircuit;
    
  
  /**
   * Array form of the VLANs. getVlanIdList returns ids in a raw Collection instead.
   */
  public IVlanModel[] getVlanList();
  
  /**
   * Declares no checked exception, so an unknown id cannot surface here as NoSuchVlan.
   */
  public String getVlanName( short vlanId );
  
  /**
   * "just what it says"
   * 
   * @param vlan
   */
  public void removeVlan( IVlanModel vlan );
  

  /**
   * utility function to determine whether a point to point with any of the specified vlans would violate spanning tree constraints
   * 
   * @param vlans
   * @return
   */
  public boolean createPointToPointCircuitTest( IVlanModel[] vlans )
    throws NoSuchVlan,NoMoreSpanningTree,VlanSpanningTreeViolation,NoSuchCircuit;
  
  /**
   * IllegalArgumentException is unchecked, so this throws clause does not force callers to catch
   * it.
   */
  public int getPortStpId( IPortModel frontPort ) throws IllegalArgumentException;
  
  
  /**
   * find out what vlans can be used on a particular front port
   * @param frontPort
   * @return
   */
  public IVlanModel[] getPortVlanList( IPortModel frontPort ) throws IllegalArgumentException;
  

  /**
   * Circuit counterpart of getPortStpId. An unknown circuit is signalled by the checked
   * NoSuchCircuit.
   */
  public int getCircuitStpId( ICircuitId circuitId ) throws NoSuchCircuit;
  
  
  /**
   * treat this as read only - it doesn't necessairily represent the up port count, just some count of front ports    
   * @return
   */
  public IPortModel[] getStpFrontPorts();
  
  /**
   * Raw Collection; the element type is not declared by this signature.
   */
  public Collection getVlanIdList();
  
  public IVlanProfileModel getVlanProfileModel();
  
  
}
