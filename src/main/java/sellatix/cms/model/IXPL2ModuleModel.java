package sellatix.cms.model;

import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;

/**
 * Model of an XPL layer 2 ethernet module.
 */

public interface IXPL2ModuleModel extends IModuleModel
{
  /**
   * Returns the switch mode of the L2 ethernet module.
   * 
   * @return True if the module is in switch mode, false otherwise.
   */
  public boolean isL2Switch();

  /**
   * @return the Layer2 Ethernet line model for the given master port.
   */
  public IXPLLayer2LineModel getXPL2Layer2EtherLines( int masterPort );

  /**
   * Returns the QinQ dialog Plugin.
   */
  public Pane getQinQPlugin( TabbedView tabbedView, short macAddressMode, short globalLimit, QinQSettings qinqData );
  
  /**
   * Get the list of VlanInfo objects created at this module.
   * 
   * @return The list of VlanInfo objects.
   */
  public IVlanInfo[] getVlanDb();

  /**
   * Sets a list of VlanInfo objects in this module.
   * 
   * @param profile The list of VlanInfo objects to configure this module.
   * @throws ProvisionError
   * @throws FeatureUnsupported
   * @throws NoSuchEquipment
   */
  public void setVlanDb( IVlanInfo[] profile ) throws ProvisionError, FeatureUnsupported, NoSuchEquipment;

  /**
   * Gets whether this is frp master card
   * @return true if FRP master; false if not   
   */
  public boolean isFrpMasterCard();

  /**
   * Gets whether FRP is enabled
   * @return true if enabled; false if not   
   */
  public boolean isFrpEnabled();
}
