package sellatix.cms.model;

import sellatix.cms.fv.IFvDwdmPortModel;

/**
 * Port model that also fulfils IFvDwdmPortModel. The regen lookups return null when they do not
 * apply, and getElementModel can additionally throw AbstractCmsNoSuchElementException. Port
 * service state is changed through two argument-free calls, setPortIS and setPortOOS, not one flag
 * setter.
 */
public interface IDwdmPortModel extends IPortModel, IFvDwdmPortModel {

  /**
   *
   * @return true if the port is IS
   */
  public boolean isPortIS();
  /**
   * IS the port
   */
  public void setPortIS();
  /**
   * OOS the port
   */
  public void setPortOOS();

  public boolean isOptical();
  public boolean hasOpticalProtection();

  public int getOptChannel();

  /**
   * get the element model for a regenerator's line, null otherwise
   * @return the element model
   */
  public IElementModel getElementModel()throws AbstractCmsNoSuchElementException;
  /**
   *
   * @return true if there is a Y cable protection
   */
  public boolean hasYCableProtection();
  /**
   * get the entity index of the ycable working card
   * @return the index of the card's entity
   */
  public int getYCableWorkingEntityIndex();
  /**
   * get the entity index of the ycable protection card
   * @return the index of the card's entity
   */
  public int getYCableProtectEntityIndex();
  /**
   * Returns true only if compatible with the card type.
   * @return true if the cms port of the card's entity is set to sonet dcc termination
   */
  public boolean isSonetDccTermination();
  /**
   * Returns true only if compatible with the card type.
   * @return true if the CMS port of the card's entity is set to GCC termination
   */
  public boolean isGccTermination();

/**
 *
 * @return the regen line if this is a reg peer port, null otherwise
 */
  IEntityModel getRegenPeerLineModel();

}
