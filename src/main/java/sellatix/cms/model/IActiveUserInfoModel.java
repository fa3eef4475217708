package sellatix.cms.model;

import java.io.Serializable;
import java.util.Date;

/**
 * This is the model to store information on an active user
 *
 */
public interface IActiveUserInfoModel extends Comparable, Serializable {
    /**
     * The userId of the active user
     */
    public String getUserId();
    /**
     * The Permission level of the user.
     */
    public int getPermissionLevel();

    /**
     * The client host where the user is logging in from
     */
    public IIpAddr getClientIpAddress();

    /**
     * Returns the session type of this user
     */
    public String getSessionType();

    /**
     * Returns the login time of this user
     */
    public Date getLoginTime();

    /**
     * Returns the last activity time of this user
     */
    public Date getActivityTime();

    /**
     * Returns the session ticket of this user
     */
    public int getSessionTicket();

    /**
     * Returns the log message for this user
     */
    public String toString();
}
