package sellatix.cms.model;

import java.io.Serializable;

/**
 * Snapshot of upgrade data: software versions for controllers A and B on the working and protect
 * partitions, plus activity, state and percent complete.
 */
public interface ISwUpgradeUpdate extends Serializable {

  /**
   * Software Version on Controller A for working partition.
   * @return String Software Version.
   */
  String getWorkingSwVerControllerA();


  /**
   * Software Version on Controller B for working partition.
   * @return String Software Version.
   */
  String getWorkingSwVerControllerB();


  /**
   * Software Version on Controller A for protect partition.
   * @return String Software Version.
   */
  String getProtectSwVerControllerA();


  /**
   * Software Version on Controller B for protect partition.
   * @return String Software Version.
   */
  String getProtectSwVerControllerB();


  /**
   * Software Activity Values on the node.
   *
   * @return Software Upgrade Activity Value
   */
  int getSwUpgradeActivity();

  /**
   * The primary software state machine for this node.
   */
  int getSwUpgradeState();

  /**
   * Percentage of the task that has been completed.
   *
   * @return percentage of the task that has been completed
   */
  long getPercentComplete();

} // ISwUpgradeUpdate
