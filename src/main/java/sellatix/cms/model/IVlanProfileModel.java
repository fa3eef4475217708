package sellatix.cms.model;

/**
 * VLAN configuration is read and written as a whole array.
 */
public interface IVlanProfileModel extends IModel
{
  /**
   * Sets a VLAN configuration for this module
   */
  public void setVlanDb(IVlanInfo[] profile) throws ProvisionError, FeatureUnsupported;

  /**
   * Get the VLAN configurations created at this module.
   */
  public IVlanInfo[] getVlanDb() throws AbstractCmsIOException, IllegalArgumentException;
}
