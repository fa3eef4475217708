package sellatix.cms.model;

import java.util.Map;

public interface IInterfaceModels extends IModel
{

  /**
   * Raw Map; key and value types are not declared.
   */
  public Map getIfModels();

  /**
   * look in the cache for a iface model that could already represent this port - dont manifest one anew
   */
  public IInterfaceModel findInterfaceModelInCache( IPortModel port);
  
  /**
   * Declares NoSuchInterface, which findInterfaceModelInCache does not.
   */
  public IInterfaceModel getInterfaceModel( IPortModel portModel) throws NoSuchInterface;
  
  /**
   * Keyed by the value from IInterfaceModel.getIfIndex.
   */
  public IInterfaceModel getInterfaceModelByIndex( int ifIdx) throws NoSuchInterface;
 
}
