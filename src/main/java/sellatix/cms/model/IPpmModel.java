package sellatix.cms.model;

import java.util.List;

public interface IPpmModel
  extends
    IEntityModel
{
  public void changePortType(IPortModel port, int type) throws ProvisionError, ResourceInUse;
	
  /**
   * Checks a port type against a rate and may itself throw ProvisionError.
   */
  public boolean supportPortType(int portType, int portRate) throws ProvisionError;

  /**
  * Returns list of contained ports in this entity.
  * @return list of contained ports
  */
  List getContainedPorts();	
}
