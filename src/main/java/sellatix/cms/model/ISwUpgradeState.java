package sellatix.cms.model;

import java.io.Serializable;

/**
 * SWUP_* codes run from 0 to 6. SWACT_IDLE repeats the 0 of ISwUpgradeActivity.SWACT_IDLE, so both
 * interfaces agree on idle.
 */
public interface ISwUpgradeState extends Serializable {

	/** No software upgrade in progress. */
	public static final int SWUP_IDLE = 0;

	/** Software download is in progress. */
	public static final int SWUP_DOWNLOAD = 1;

	/** Activation is in progress. */
	public static final int SWUP_ACTIVATE = 2;

	/**
	 * SW upgrade is waiting for accept or revert (Request).
	 */
	public static final int SWUP_ACTIVATED = 3;

	/** Revert is in progress. */
	public static final int SWUP_REVERT = 4;

	/** SW upgrade is waiting. */
	public static final int SWUP_WAIT = 5;


	/** Invalid software upgrade state. */
	public static final int SWUP_INVALID = 6;


	/** No software upgrade activity on the node. */
	public static final int SWACT_IDLE = 0;

}
