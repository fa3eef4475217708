/*
 * Integer codes for connection topologies: one-way and two-way, UPSR variants, BLSR and DRI
 * interconnects, OCh splitters, SVLAN, diagnostic and monitor, ending with UNDEFINED at 22.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IConnectionType extends Serializable {
  static final int ONE_WAY = 0;
  static final int TWOWAY = 1;
  static final int UPSR = 2;
  static final int UPSR_UPSR = 3;
  static final int UPSR_HEAD = 4;
  static final int UPSR_DROP = 5;
  static final int UPSR_DC = 6;
  static final int UPSR_EN = 7;
  static final int ETHER_STITCH = 8;
  static final int MONITOR = 9;
  static final int UPSR_DRI = 10;
  static final int UPSR_IDRI = 11;
  static final int OCHNC_TWOWAY = 12;
  static final int BLSR_IDRI = 13;
  static final int UPSR_BLSR_IDRI = 14;
  static final int BLSR_DC = 15;
  static final int UPSR_BLSR_DC = 16;
  static final int UPSR_HEAD_3 = 17;
  static final int DIAGNOSTIC = 18;
  static final int OCH_TRAIL_SPLITTER = 19;
  static final int OCHNC_TWOWAY_SPLITTER = 20;
  static final int TWOWAY_SVLAN = 21;
  static final int UNDEFINED = 22;
  
  // aliases of the values above
  static final int ONEWAY = ONE_WAY;
  /**
   * OCHTRAIL_SPLITTER equals OCH_TRAIL_SPLITTER (19), and ONEWAY above equals ONE_WAY (0), so each
   * alias and its original name are interchangeable.
   */
  static final int OCHTRAIL_SPLITTER = OCH_TRAIL_SPLITTER;
}
