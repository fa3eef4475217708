/*
 * Int codes for roll actions: complete 0, finish 1, cancel 2 and force 3.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IRollOperation extends Serializable {
    int ROLL_COMPLETE = 0;
    int ROLL_FINISH   = 1;
    int ROLL_CANCEL   = 2;
    int ROLL_FORCE    = 3;
    }
