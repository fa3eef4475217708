package sellatix.cms.model;

import java.io.Serializable;

/**
 * IVcatMemStatus represents the status of VCAT members
 *
 */

public interface IVcatMemStatus extends Serializable
{
    /**
     * 0 means not provisioned; a provisioned member is NORM (1) or IDLE (2).
     */
    public static final int NOT_PROVISIONED = 0;
    public static final int NORM = 1;
    public static final int IDLE = 2;
}
