/*
 * A serializable holder of two int coding constants, valued 0 and 1.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IPCMCoding extends Serializable {
    public static final int MU_LAW = 0;
    public static final int A_LAW = 1;
}
