package sellatix.cms.model;

import java.util.List;

/**
 * Comparable is raw, so compareTo takes Object and implementations must cast.
 */
public interface IInterfaceModel extends IModel, Comparable
{
  
  
  /**
   * Interface fields are implicitly public static final. Values 0, 1 and 2 use the same numbering
   * as IFvProtectionRole.
   */
  public final int WORKING_PROTECTION_ROLE = 1;
  public final int PROTECTED_PROTECTION_ROLE = 2;
  public final int UNPROTRECTED_PROTECTION_ROLE = 0;  
  
  
  /**
   * IInterfaceModels.getInterfaceModelByIndex looks models up by this value.
   */
  public int getIfIndex();
  
  public void addHigherLayerModel( IInterfaceModel ifModel );

  
  /**
   * Both alias accessors declare the checked NoSuchInterface.
   */
  public String getAlias() throws NoSuchInterface;
  
  public void setAlias( String alias ) throws NoSuchInterface;
  
  
  /**
   * Declares NoSuchInterface like the alias accessors, so callers must handle it.
   */
  public void setInService( boolean inService ) throws NoSuchInterface;
  
  
  /**
   * delete this interface
   */
  public void delete();
  
  /**
   * exactly what it sounds like
   */
  public void deleteAll();


  /**
   * return a list of IConnectionModel models
   *
   * @return
   */
  public List getConnectionsList();


  /**
   * get a model that is used to define the physical characteristics of this interface
   * @return
   */
  public IPortModel getPortModel() throws AbstractCmsNoSuchEntityException;


  /**
    * get a virtual circuit interface model from the list of connections on this model if the pw id matches this part of the bundle
   *
   * @param memberId the set of id's is generally returned in the connection part.pwid array:
   * @return
   */
  public IInterfaceModel getHoIfModelFromMemberId( short memberId);
  
  /**
    * get a virtual circuit interface model from the list of connections on this model if the pw id matches this part of the bundle
   *
   * @param memberId the set of id's is generally returned in the connection part.pwid array:
   * @return
   */
  public IInterfaceModel getLoIfModelFromMemberId( short memberId);
  

  /**
   * get the admin state for this interface aka ctc-> IEthPort.ADMIN_*
   * @return
   * @throws NoSuchInterface
   */
  public int getAdminState()
    throws NoSuchInterface;

  /**
   * get the service state for the interface model - service state in a regular cms object is ethernet specific - a sellatix.cms wrapper
   * is placed around cms.model.mo.IServiceState
   * @return
   * @throws NoSuchInterface
   */
  public IServiceState getServiceSt() throws NoSuchInterface;
  
  

  /**
   *  get alow back network elements that might be associated with this interface based on how the state model works
   * for a few of em this isnt currently implimented
   * @return
   */
  public IInterfaceModel[] getHigherLayerModelsForNet();
  /**
   * Downward counterpart of getHigherLayerModelsForNet.
   */
  public IInterfaceModel[] getLowerLayerModelsForNet();
  
  /**
   * get what is going to be the top of our enclosing 'object chain' when we relay it to the cms side
   * @return
   * @throws AbstractCmsNoSuchElementException 
   */
  public IElementModel getElementModelForInterface() throws AbstractCmsNoSuchElementException;
  
  /**
   * used to get interface specific info if applicable
   * @return
   */
  public boolean isCurrentlyActive() 
    throws NoSuchInterface,WrongInterfaceType,UnsupportedOperation;
  
  /**
   * same as out of isCurrentlyActive - gets the intefaces protection role
   * @return
   */
  public int getProtectionRole() 
    throws NoSuchInterface,WrongInterfaceType,UnsupportedOperation;

  /**
   * Declares UnsupportedOperation, so some interface types may refuse this call.
   */
  public void setCoordinateMaintState( boolean b ) throws NoSuchInterface,UnsupportedOperation;

}
