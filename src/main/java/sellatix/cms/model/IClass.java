/*
 * Integer codes that classify physical components, from chassis through port to other (9).
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IClass extends Serializable {
  public static final int CHASSIS = 0;
  public static final int BACKPLANE = 1;
  public static final int CONTAINER = 2;
  public static final int POWER_SUPPLY = 3;
  public static final int FAN = 4;
  public static final int E_SENSOR = 5;
  public static final int E_MODULE = 6;
  public static final int PORT = 7;
  public static final int SENSOR_OUTPUT = 8;
  public static final int OTHER = 9;

  // aliases kept for backward compatibility
  public static final int SENSOR = E_SENSOR;
  /**
   * MODULE takes the value of E_MODULE (6), and SENSOR above takes E_SENSOR (5), so old and new
   * names compare equal.
   */
  public static final int MODULE = E_MODULE;
}
