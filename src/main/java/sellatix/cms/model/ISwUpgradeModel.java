package sellatix.cms.model;

import sellatix.util.job.IJobProgressControl;

/**
 * SwUpgradeModel is the interface for Software Upgrade portion of the data model.
 */
public interface ISwUpgradeModel extends IModel {

  /**
   * 0 means revert is allowed; the other values name why it is not.
   */
  public static final int REVERT_ALLOWED = 0;
  public static final int SSXC_PRESENT = 1;
  public static final int REVERT_DISALLOWED_UNKNOWN = 2;

  // String constants
  public static final String CANCEL = "Cancel";
  /**
   * Operation names that can be passed to the String overloads of isOperationAllowed and
   * getSpecialRevertDisallowedReason.
   */
  public static final String ACCEPT = "Accept";

  /**
     * Kick off the update.
     */
  void init();

  /**
     * Returns whether particular operation is currently allowed
     */
  boolean isOperationAllowed(int operation);
  boolean isOperationAllowed(String operation);
  int getSpecialRevertDisallowedReason(String operation);

  /**
     * Cancel Software Upgrade Process.
     *
     * @throws Exception thrown if something goes wrong.
     */
  void cancelSwUpgrade() throws Exception;


  /**
     * Accept Software Upgrade.
     *
     * @throws Exception thrown if something goes wrong.
     */
  int acceptSwUpgrade() throws Exception;

  /**
     * Get the current software upgrade information.
     */
  ISwUpgradeUpdate getSwUpgradeUpdateInfo();

  boolean isIdle();

  void setJobProgressControl(IJobProgressControl jobProgressControl);

} // end ISwUpgradeModel interface
