/*
 * Declares serializable interval codes 0 through 4: fifteen minutes, day, one minute, one hour and
 * variable, so the numbers do not follow interval length.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IIntervalType extends Serializable
{
  public static final int INTERVAL_15_MIN     = 0;
  public static final int INTERVAL_DAY        = 1;
  public static final int INTERVAL_1_MIN      = 2;
  public static final int INTERVAL_1_HOUR     = 3;
  public static final int INTERVAL_VARIABLE   = 4;

}
