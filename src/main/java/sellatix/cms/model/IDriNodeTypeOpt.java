/*
 * Serializable holder of one DRI node role, used as the DRI option of IConnCreateAttrs.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IDriNodeTypeOpt extends Serializable {
    /**
     * The values match the constants of IDriNodeType, so codes from both interfaces can be
     * compared directly.
     */
    public static final int DRI_PRIMARY = 1;
    public static final int DRI_SECONDARY = 2;
    public static final int DRI_INTERMEDIATE = 3;
    public static final int DRI_NOT_APPLICABLE = 0;

    public IDriNodeTypeOpt duplicate();
    public int getDriNodeType();
    public void setDriNodeType(int driNodeType);
}
