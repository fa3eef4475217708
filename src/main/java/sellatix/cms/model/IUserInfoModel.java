package sellatix.cms.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The interface for a user info view model
 */
public interface IUserInfoModel
	extends Comparable, Serializable
{
	/**
	 * Interface fields are implicitly public static final, so these limits are constants even
	 * without the modifiers.
	 */
	static int MIN_CHARS = 6;
	/**
	 * The TL1 upper bound is 10 characters; together with MIN_CHARS it allows lengths from 6 to
	 * 10.
	 */
	static int TL1_MAX_CHARS = 10;

	/**
     * Get the name of this user
     *
     * @return the name of this user
	 */
	String getName();

	/**
     * Get the permission level (access level) of this user
     *
     * @return the permission level of this user
	 */
	int getPermissionLevel();

	/**
     * Get the locked out status for this user
     *
     * @return true if this user is currently locked out
	 */
	boolean getLockedOut();

	/**
     * Get the current count of failed login attempts
     *
     * @return the current count of failed login attempts
	 */
	int getFailedLoginCount();

	/**
     * Get the time of the last successful login
     *
     * @return the time of the last successful login
	 */
	Date getLastLoginTime();

	/**
     * Get the user disabled status for this user
     *
     * @return true if this user is currently disabled
	 */
	boolean getUserDisabled();

    /**
     * Get the force-change-password status for this user
     *
     * @return true if this user has been forced to change password
     */
    boolean getUserForcePasswordChange();

	/**
     * Get a short description of this user suitable for a GUI table
     *
     * @return a short description of this user suitable for a GUI table
	 */
	String toString();

}
