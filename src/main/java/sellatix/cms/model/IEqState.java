/*
 * Lists equipment states as int codes 0 to 6 with no gaps; NOT_PRESENT is 0, the default of an
 * unset int.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IEqState extends Serializable {

	public static final int NOT_PRESENT = 0;
	public static final int MISMATCH = 1;
	public static final int LOADING = 2;
	public static final int FAILED = 3;
	public static final int STANDBY = 4;
	public static final int ACTIVE = 5;
	public static final int DELETED = 6;

} // end interface IEqState
