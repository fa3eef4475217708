package sellatix.cms.model;

/**
* Inteface over compatible VLAN profiles. Objects implementing this 
* interface can be sorted in the increasing index order.
*/

public interface ISVlanProfile extends IROSVlanProfile {

  /**
  *   Temporary crutch to support deprecated profile "rename" protocol.
  *   If the name is modified set from outside and this method returns 
  *   not null, it is used as the "from" name for the subsequent 
  *   profile "rename" operation. All new profiles should be created 
  *   using "set index" command. 
  *
  *   DO NOT use this method in new methods calls.
  *   
  *   This method is tested in the new methods call but added for 
  *   further use until we finally switch to the "set index" command.
  *   Also, the "orig name" is returned and never cleared by the caller 
  *   when the corresponding profile is saved in the database
  *
  * @deprecated Profiles are now identified by the index
  *             instead of the name
  */
  String getOrigName();
  /**
  * Clear the "orig name" attribute. 
  *
  * @deprecated see getOrigName comment above
  */
  void clearOrigName();


  /**
  * Sets the profile name.
  *
  * NOTE: a temporary hack against deprecated profile "rename" protocol!
  *   This hack will be removed together with the setOrigName() and
  *   rename issues when we finally switch to the "set index" command.
  */
  void setName(String name);

  /**
  * Sets the committed informations rate for this profile.
  * 
  */
  void setCommittedInfoRate(short cir);

  /**
  * Sets the committed burst size for this profile (in bytes).
  * 
  */
  void setCommittedBurstSize(int cbs);

  /**
  * Sets the peak informations rate for this profile (in Mbit/sec).
  * 
  */
  void setPeakInfoRate(short pir);

  /**
  * Sets the peak burst size this profile (in bytes).
  * 
  */
  void setPeakBurstSize(int pbs);

  /**
  * Sets the coupling flag for this profile.
  * 
  */
  void setCouplingFlag(boolean flg);

  /**
  * Sets the color mode for this profile.
  * 
  */
  void setColorMode(boolean flg);

  /**
  * Sets the link integrity for this profile.
  * 
  */
  void setLinkIntegrity(boolean flg);
}
