/*
 * Trunk line contract for DWDM cards that combines the DWDM line and optical channel views and
 * adds OTN settings: monitoring level, trail trace identifier format, mode and patterns, FEC mode,
 * signal degrade and fail BER levels, and mapping type. Setters report rejected values through
 * ConfigError or DetailedConfigError. Both getters and setters throw NoSuchInterface or
 * WrongInterfaceType when the line cannot be reached as this kind.
 */
package sellatix.cms.model;

public interface IDwdmTrkLineModel extends IDwdmLineModel, IOpticsChannelModel {

  /**
   *
   * @param level monitoring level (none,all,TCM)
   */
  void setMonitoringLevel(int level);
  /**
   *
   * @return monitoring level (none,all,TCM)
   */
  int getMonitoringLevel();

  void setTTIFormat(int type) throws NoSuchInterface, WrongInterfaceType,ConfigError;
  int getTTIFormat() throws NoSuchInterface, WrongInterfaceType;

  int getTTIMode() throws NoSuchInterface, WrongInterfaceType;
  void setTTIMode(int mode) throws NoSuchInterface, WrongInterfaceType, ConfigError;

  /**
   * Patterns are set as a String, but the expected and received traces are read back as char
   * arrays.
   */
  void setSendTTI(String pattern) throws NoSuchInterface, WrongInterfaceType, ConfigError;
  String getSendTTI() throws NoSuchInterface, WrongInterfaceType;

  void setExpectedTTI(String pattern) throws NoSuchInterface, WrongInterfaceType, ConfigError;
  char[] getExpectedTTI() throws NoSuchInterface, WrongInterfaceType;

  /**
   * Only this TTI getter can also fail with InternalCommError.
   */
  char[] getReceivedTTI() throws NoSuchInterface, WrongInterfaceType, InternalCommError;

  /**
   *
   * @return true if the OTN monitoring is active on the card
   */
  public boolean getOTNStatus()throws NoSuchInterface, WrongInterfaceType;
  /**
   * Sets the OTN monitoring status and the SD and SF BER levels.
   */

  void setOTNData(boolean OTNStatus, int sdBer, int sfBer)
  throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, ProvisionError;

  /**
   * Changes only the status, while setOTNData sets the status and both BER levels in one call.
   */
  public void setOTNStatus(boolean status)throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, AbstractCmsNoSuchEntityException, ProvisionError;
  /**
   *
   * @return the FEC mode
   */
  public int getFECModeValue()throws NoSuchInterface, WrongInterfaceType;
  /**
   * @param i the FEC mode
   */
  public void setFECModeValue(int i)throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, AbstractCmsNoSuchEntityException;
  /**
   * BER levels are read as shorts here, but setOTNData takes them as ints.
   */
  public short getOTNSdBerLevel()throws NoSuchInterface, WrongInterfaceType;
  void setOTNSdBerLevel(short value)throws NoSuchInterface, WrongInterfaceType, ConfigError;

  /**
   * The SF level has no setter of its own and is changed only through setOTNData.
   */
  public short getOTNSfBerLevel()throws NoSuchInterface, WrongInterfaceType;
  public int getMappingTypeValue()throws NoSuchInterface, WrongInterfaceType;
  void setMappingType(int mappingTypeId)throws NoSuchInterface, WrongInterfaceType, DetailedConfigError;

  boolean isWorkingLine();
  /**
   * Unlike isWorkingLine, this can throw UnsupportedOperation.
   */
  boolean isCurrentlyActive()throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

  ITdmLineModel getITdmLineModel() throws WrongInterfaceType;

}
