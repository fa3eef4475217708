package sellatix.cms.model;

/**
 * 
 * marker class to delineate methods that remotely are in our
 * control for supporting fault tolerance
 * 
 * so
 * vcat termination
 * role selector
 * bridge
 * otu2 module
 * 
 * should probably be interfaces 
 * 
 */
public interface IFTGMarker
{
  
  
  /*
      
      VcatTermModel - do we really need a monitor for the whole vcat term - in the old days 
        OnOnsNewVcatMemberChangeRegistrar - this was just a registry not an observer
      UpsrSelector - provisioning only - no monitor
      Bridge Model - no counts here
      Otu2 Module - theres an record/alarm monitor
    
    *
    */
      
  
  
}
