package sellatix.cms.model;

import java.io.Serializable;

/**
 * Enumeration of the various types of updates
 */
public interface IUpdateType extends Serializable
{
	/**
	 * Message type codes run from 0 to 3: deleted is 0, changed 1, added 2, reboot 3.
	 */
	public static final int ObjectDeletedMsg=0;
	public static final int ObjectChangedMsg=1;
	public static final int ObjectAddedMsg=2;
	public static final int ObjectRebootMsg=3;
}
