package sellatix.cms.model;

/**
 * getName and delete also declare IllegalArgumentException, which is unchecked. inUse declares
 * only the I/O exception.
 */
public interface IVlanModel extends IModel
{
  /**
   * Return the VLAN Id
   */
  public short getId();

  /**
   * Return the VLAN name
   */
  public String getName() throws AbstractCmsIOException, IllegalArgumentException;

  /**
   * Tests if the VLAN is used.
   */
  public boolean inUse() throws AbstractCmsIOException;

  /**
   * Delete this VLAN
   */
  public void delete() throws AbstractCmsIOException, IllegalArgumentException;

  /**
   * Get VlanInfo from this VLAN
   */
  public IVlanInfo getVlanInfo();
}
