package sellatix.cms.model;

/**
 * VLAN ids are raw shorts. Reading the NNI list can throw InvalidOperation, while writing a list
 * throws WrongInterfaceType instead. removeSvlanFromQinQ removes a svlan that was set from the
 * network.
 */
public interface IXPLLayer2LineModel extends IInterfaceModel
{
  /**
   * returns whether this is an NNI port
   */
  public boolean isNNI() throws NoSuchInterface, InvalidOperation;

  /**
   * gets the vlan list on this NNI port
   */
  public short[] getVlanListOnNNIPort() throws NoSuchInterface, InvalidOperation;

  /**
   * sets the vlan list of this port
   */
  public void setVlanList( short vlanList[] ) throws ProvisionError, NoSuchInterface, WrongInterfaceType;

  /**
   * Configures the network -> port mapping
   *
   * @param qinqSettings the QinQ settings
   */
  public void setQinQInfoFromNet( QinQSettings qinqSettings )
          throws ProvisionError, NoSuchInterface,
                 WrongInterfaceType, InvalidOperation, InvalidData;

  /**
   * Removes a svlan from a port when setting from the network
   *
   * @param svlan the svlan to remove
   */
  public void removeSvlanFromQinQ( short svlan )
          throws ProvisionError, NoSuchInterface,
                 WrongInterfaceType;
}
