/*
 * Int codes for protection switching commands, from CLEAR at 0 to APS_CLEAR at 8, each value
 * distinct.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IProtectionOp extends Serializable{
    int CLEAR                     = 0;
    int LOCKOUT_OF_PROTECTION     = 1;
    int LOCKOUT_OF_WORKING        = 2;
    int FORCE_SWITCH_TO_WORKING   = 3;
    int FORCE_SWITCH_TO_PROTECT   = 4;
    int MANUAL_SWITCH_TO_WORKING  = 5;
    int MANUAL_SWITCH_TO_PROTECT  = 6;
    int EXERCISE                  = 7;
    int APS_CLEAR                 = 8;
    }
