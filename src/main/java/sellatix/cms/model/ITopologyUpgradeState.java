package sellatix.cms.model;

import java.io.Serializable;

public interface ITopologyUpgradeState extends Serializable
{
    /**
     * The starting value is 0; 1 follows once the request is submitted and 2 once the node accepts
     * it.
     */
    public static final int PENDING_CREATE = 0;

	/** Represents that create request has been submitted to the node */
    public static final int PENDING_UPGRADE = 1;

    /** go to this state when the node accepts the create request of topology upgrade */
    public static final int TOPOLOGY_UPGRADE_FINISH = 2;

}
