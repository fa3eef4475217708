/*
 * Int codes for a protection role: PROTECT is 0 and WORKING is 1.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IProtectionRole extends Serializable{
    int PROTECT = 0;
    int WORKING = 1;
    }
