/*
 * Module model for DWDM cards that changes the equipment type and reports wavelength, ADM
 * grouping, termination level and transparency. It also finds the first trunk entity and the
 * regeneration peer, and lists the trunk ports.
 */
package sellatix.cms.model;

public interface IDwdmModuleModel extends IModuleModel {

  /**
   * Fails with ProvisionError or ResourceInUse instead of returning a status.
   */
  void changeEqType(int newEqType) throws ProvisionError, ResourceInUse;
  String getWavelengthAsString();
  boolean isSameADMGroup(IModuleModel module);
  boolean isADMCard();
  boolean isLineTerminated();
  boolean isSectionTerminated();
  boolean isTransparent();
  int getFirstTrunkEntityIndex() throws AbstractCmsNoSuchEntityException;
  short getRegenPeer() throws NoSuchInterface, WrongInterfaceType;
  IEntityModel getRegenPeerModel() throws NoSuchInterface, WrongInterfaceType;
  boolean supportsOTN();
  boolean hasSplitterProtectedLine();
  boolean isInSingleCardMode();
  IDwdmPortModel[] getDwdmTrkPorts();

}
