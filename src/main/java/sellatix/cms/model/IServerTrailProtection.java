package sellatix.cms.model;

import java.io.Serializable;

/**
 * Protection type codes passed as plain ints to trail creation and returned by getProtectionType.
 */
public interface IServerTrailProtection extends Serializable {
    /** Protection type PREEMPTIBLE */
    public static final int PREEMPTIBLE = 0;

    /** Protection type UNPROTECTED */
    public static final int UNPROTECTED = 1;

    /** Protection type FULLY_PROTECTED */
    public static final int FULLY_PROTECTED = 2;

}
