package sellatix.cms.model;

/**
 * Alarm severity values that can be set.
 */
public class ISetSeverity {

	/**
	 * Defines Alarm severity set value: Not Reported: 
	 */
	public static final int _SET_NOT_REPORTED = 0x00;

	/**
	 * Defines Alarm severity set value: Not Alarmed:
	 */
	public static final int _SET_NOT_ALARMED = 0x01;

	/**
	 * Defines Alarm severity set value: Minor:
	 */
	public static final int _SET_MINOR = 0x02;

	/**
	 * Defines Alarm severity set value: Major:
	 */
	public static final int _SET_MAJOR = 0x03;

	/**
	 * Defines Alarm severity set value: Critical:
	 */
	public static final int _SET_CRITICAL = 0x04;

	/**
	 * Defines Alarm severity set value: UNSET:
	 */
	public static final int _SET_UNSET = 0x05;

	/**
	 * Defines Alarm severity set value: Transparent:
	 */
	public static final int _SET_TRANSPARENT = 0x06;


	/**
	 * These are boxed copies of the codes above for APIs that take Integer. Each new Integer is a
	 * distinct object, so compare these values with equals, not ==. Codes 0 to 4 match the
	 * ISeverity values, and the UNSET and TRANSPARENT codes (5 and 6) have no ISeverity
	 * counterpart.
	 */
	public static final Integer SET_NOT_REPORTED = new Integer(_SET_NOT_REPORTED);
	public static final Integer SET_NOT_ALARMED = new Integer(_SET_NOT_ALARMED);
	public static final Integer SET_MINOR = new Integer(_SET_MINOR);
	public static final Integer SET_MAJOR = new Integer(_SET_MAJOR);
	public static final Integer SET_CRITICAL = new Integer(_SET_CRITICAL);
	public static final Integer SET_UNSET = new Integer(_SET_UNSET);
	public static final Integer SET_TRANSPARENT = new Integer(_SET_TRANSPARENT);

}
