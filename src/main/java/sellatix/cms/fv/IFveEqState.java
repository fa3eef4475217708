/*
 * Integer codes for equipment state: -1 unknown, then 0 to 8 for presence and lifecycle states.
 */
package sellatix.cms.fv;

public interface IFveEqState {

    public static final int UNKNOWN = -1;
    public static final int NOT_PRESENT = 0;
    public static final int MISMATCH = 1;
    public static final int LOADING = 2;
    public static final int FAILED = 3;
    public static final int STANDBY = 4;
    public static final int ACTIVE = 5;
    public static final int DELETED = 6;
    public static final int ERROR = 7;
    public static final int PROVISIONED = 8;

    /**
     * Codes 9 to 12 continue the same sequence; CRITICAL here is 9, not the 3 used by
     * IFvAlarmStatus.
     */
    public static final int CRITICAL = 9;
    public static final int MAJOR = 10;
    public static final int MINOR = 11;
    public static final int OOS_MT = 12;

}
