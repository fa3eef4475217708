/*
 * Declares serializable protection-role codes 0, 1 and 2, numbered the same as the role constants
 * in IInterfaceModel.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IFvProtectionRole extends Serializable {
    public static final int UNPROTECT = 0;
    public static final int WORKING = 1;
    public static final int PROTECT = 2;
}
