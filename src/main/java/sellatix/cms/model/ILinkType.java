/*
 * Serializable integer codes for link types from 0 to 13, with 0 meaning unknown.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface ILinkType extends Serializable {
    public static final int LINK_TYPE_UNKNOWN = 0;

    public static final int LINK_TYPE_SONET = 1;
    public static final int LINK_TYPE_SDH = 2;
    public static final int LINK_TYPE_OPTICAL_CHANNEL = 3;
    public static final int LINK_TYPE_OSC = 4; // optical supervisory channel
    public static final int LINK_TYPE_OTS = 5; // optical transport section
    public static final int LINK_TYPE_VIRTUAL = 6;

    /**
     * The OC rates here run from 7 to 11, while the same-named constants in ILinkPhysicalType use
     * 0 to 4, so the two code sets must not be mixed.
     */
    public static final int LINK_TYPE_OC_3 = 7;
    public static final int LINK_TYPE_OC_12 = 8;
    public static final int LINK_TYPE_OC_48 = 9;
    public static final int LINK_TYPE_OC_192 = 10;
    public static final int LINK_TYPE_OC_768 = 11;

    public static final int LINK_TYPE_SERVER_TRAIL = 12;

    public static final int LINK_TYPE_LMP_DATA_LINK = 13;
}
