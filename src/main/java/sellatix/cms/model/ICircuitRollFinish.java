/*
 * Serializable set of integer codes for a roll's finishing state, from undetermined (0) to
 * complete (3).
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface ICircuitRollFinish extends Serializable {
  public static final int RF_UNDETERMINED = 0;
  public static final int RF_READY = 1;
  public static final int RF_CANCEL = 2;
  public static final int RF_COMPLETE = 3;

}
