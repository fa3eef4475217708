/*
 * Serializable integer codes for link capacity, numbered consecutively from 0 to 5.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface ILinkCapacityType extends Serializable {

    public static final int LINK_CAP_155M = 0;
    public static final int LINK_CAP_622M = 1;
    public static final int LINK_CAP_2_5G = 2;
    public static final int LINK_CAP_10G = 3;
    public static final int LINK_CAP_40G = 4;
    /**
     * This is the highest code, so valid capacity codes fall in 0 to 5.
     */
    public static final int LINK_CAP_UNKNOWN = 5;
}
