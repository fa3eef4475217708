package sellatix.cms.model;

import java.io.Serializable;

/**
 * Alarm severity values.
 */
public interface ISeverity extends Serializable {

	/**
	 * The normal non-alarm state. Value 0.
	 */
	public final static int NOT_REPORTED = 0;
	/**
	 * The notAlarmed state. Equivalent to normal but reported for 
	 * historical purposes.  Value 1.
	 */
	public final static int NOT_ALARMED = 1;
	/**
	 * The minor trouble state. Value 2.
	 */
	public final static int MINOR = 2;
	/**
	 * The major trouble state. Value 3.
	 */
	public final static int MAJOR = 3;
	/**
	 * The critical trouble state. Value 4.
	 */
	public final static int CRITICAL = 4;
	/**
	 *	All conditions in the node. Value -1.
	 */
	public final static int ALL_CONDITIONS = -1;
}
