package sellatix.cms.model;

import java.io.Serializable;

public interface IBand extends Serializable {
  /**
   * This is the enumeration of optical band numbers.  BN denotes a three letter
   * abbreviation for band number, and the last digits represent wavelength
   * in nanometers (nm).
   */
  public final static int BN_UNKNOWN = 0;
  /**
   * Names encode wavelength: BN_1530_33 is 1530.33 nm. Zero is kept for unknown, and the codes
   * rise with wavelength.
   */
  public final static int BN_1530_33 = 1;
  public final static int BN_1534_25 = 2;
  public final static int BN_1538_19 = 3;
  public final static int BN_1542_14 = 4;
  public final static int BN_1546_12 = 5;
  public final static int BN_1550_12 = 6;
  public final static int BN_1554_13 = 7;
  public final static int BN_1558_17 = 8;
}
