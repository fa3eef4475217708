package sellatix.cms.model;

import java.io.Serializable;

/**
 * IVcatRoutePreference represents the settings for a VcatCircuits route preference
 */
public interface IVcatRoutePreference extends Serializable
{
	/** Route preference not used */
	public static final int ROUTE_PREF_NOT_USED = 0;

	/** Common fiber route preference */
	public static final int COMMON_FIBER_ROUTE = 1;

	/** Independent route preference */
	public static final int INDEPENDENT_ROUTE = 2;
}
