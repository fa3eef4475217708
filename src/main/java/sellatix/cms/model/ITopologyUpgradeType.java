/*
 * Integer codes for the two kinds of topology upgrade.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface ITopologyUpgradeType extends Serializable
{
	public static final int UNPROTECTED_TO_UPSR = 0;
	public static final int UPSR_TO_BLSR = 1;
}
