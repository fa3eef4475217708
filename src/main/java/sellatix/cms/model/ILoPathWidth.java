/*
 * Serializable width codes: VT widths use 0 to 3, 4 means undefined, and VC widths use 5 to 7, so
 * VT and VC codes never overlap.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface ILoPathWidth extends Serializable {
    public static final int VT1_5 = 0;
    public static final int VT2 = 1;
    public static final int VT3 = 2;
    public static final int VT6 = 3;
    public static final int VT_WIDTH_UNDEFINED = 4;

    public static final int VC11 = 5;
    public static final int VC12 = 6;
    public static final int VC3 = 7;
}
