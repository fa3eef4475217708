package sellatix.cms.model;

import java.io.Serializable;

/**
 * Read-only view of the device security policy. Several getters use 0 for "not defined":
 * getIdleTimeout, getLockoutThreshold and getLockoutDuration, so a returned 0 cannot be told apart
 * from an explicit zero. Units differ: the lockout duration is in minutes, while the password
 * duration, expiration period, warning period and inactivity limit are in days. The idle timeout,
 * expiration period and warning period are looked up per security level. An expiration period of 0
 * means the password never expires, and the warning period then has no meaning.
 * getMaxInactiveDaysBeforeDisable applies only while getDisableInactiveUserPolicyEnabled is true.
 * getMinChangedCharsInPwd is a percentage, and 0 turns the check off; with 50, an 8-character
 * password needs at least 4 changed characters. getIdenticalConsecutiveCharactersAllowed uses 0
 * for no limit on repetitions. The flipping threshold only counts while
 * getPasswordFlippingPolicyEnabled is true.
 */
public interface ISecurityPolicy extends Serializable {

  /**
   * Returns the idle timeout for the given security level
   * 
   * @param securityLevel
   *            The corresponding security level
   * @return the idle timeout for the given security level. If not defined, 0 is returned.
   */
  public int getIdleTimeout(int securityLevel);

  /**
   * Returns the number of consecutive failed login attempts required to lock out a user
   * 
   * @return the number of consecutive invalid attempts to login the system required to lockout a user.
   *         If not defined, 0 is returned.
   */
  public int getLockoutThreshold();

  /**
   * Defines how a user account that has been locked out should be unlocked.
   * 
   * @return whether manual requires the system administrator to unlock the account. If true, manually
   *         lockout accounts can be unlocked only by system administrator or the time duration expires.
   *         If false, then manually lockout accounts are released at the end of the specified time
   *         duration
   */
  public boolean isManualUnlock();

  /**
   * Returns the time duration that a user account is locked out (in minutes)
   * 
   * @return the time duration that a user account is locked out (in minutes). If not defined, 0 is
   *         returned.
   */
  public int getLockoutDuration();

  /**
   * Returns the number of previous passwords to check for reuse restriction
   * 
   * @return Specifies the length of the password history to check for restricted reuse.
   */
  public int getPasswordReuseThreshold();

  /**
   * Get the password duration in days
   * 
   * @return the password duration in days
   */
  public int getPasswordDuration();

  /**
   * Return whether single/mutli session are allowed.
   * 
   * @return Specifies whether a user can have multiple sessions through availabe access methods
   */
  public boolean isSingleSessionPerUser();

  /**
   * Returns whether default password should be changed on first log in.
   * 
   * @return Specifies whether new accounts should be forced to change passwords on first login.
   */
  public boolean getForcePasswordChange();

  /**
   * Returns true if the new password should be tested for flipping with the last {retries} old
   * passwords. Also returns true if the new password should be tested for toggling. Toggling is
   * the same as flipping with retry = 2.
   * 
   * @return  true if the test should be done
   */
  public boolean getPasswordFlippingPolicyEnabled();
  
  /**
   * Returns the number of retries used to test password flipping and toggling. A retry of N means
   * that the new password is tested against the last N old passwords.
   * 
   * Toggling is turned on when retry is 2. When retry is 2, the new password is only tested against
   * the last old password. 
   * 
   * @return the number of retries
   */
  public int getPasswordFlippingPolicyThreshold();

  /**
   * Returns whether the password expiration policy should be enabled.
   * 
   * @return Specifies whether the password expiration policy should be enabled. If false, the policy is
   *         disabled. Else, the policy is enabled and the NE admin/executive level have a non-zero
   *         expiration and warning periods.
   */
  public boolean isPasswordExprPolicyEnabled();

  /**
   * Returns the password expiration period in days.
   * 
   * @return The password expiration period in days. If it is zero, the password will never expire.
   */
  public int getPasswordExprPeriod(int securityLevel);

  /**
   * Returns the password expiration warning time in days.
   * 
   * @return The time before expiration of the password to start warning that the password will expire
   *         soon. Has no meaning when the expiry period is zero.
   */
  public int getPasswordExprWarningPeriod(int securityLevel);

  /**
   * Enables or disables the automatic disabling of inactive users
   * 
   * @return true if an inactive user that has not logged in for more than
   *         {@link #getMaxInactiveDaysBeforeDisable()} days is disabled; false if no policy is applied.
   */
  public boolean getDisableInactiveUserPolicyEnabled();

  /**
   * The number of days after which an inactive user is disabled.
   * 
   * @return the number of days after which an inactive user is disabled, only if
   *         {@link #getDisableInactiveUserPolicyEnabled()} is true.
   */
  public int getMaxInactiveDaysBeforeDisable();

  /**
   * Returns the minimum percentage of characters that have to be changed between the old and the new
   * password.
   * 
   * @return Specifies the minimum percentage of characters that have to be changed between the old and
   *         the new password. Otherwise, the new password is refused. If this value is `0', no changed
   *         characters are required and the no-change minimum is not enforced.
   */
  public short getMinChangedCharsInPwd();

  /**
   * Returns whether a request to disable the super user should be ignored
   * 
   * @return Specifies whether a request to disable the super user should be ignored and thus it would
   *         always be enabled.
   */
  public boolean getPreventSuperUserDisabledPolicy();

  /**
   * Returns whether a password is allowed to be the same as the user name.
   * 
   * @return Specifies whether a password is allowed to be the same as the user name. Otherwise, the new
   *         password is refused.
   */
  public boolean getReverseUserIdAllowed();

  /**
   * Returns the minimum length to be set in a password.
   * 
   * @return minimum length to be set in a password.
   */
  public short getMinimumLength();

  /**
   * Returns the number of identical consecutive characters are allowed in a new password.
   * 
   * @return number of identical consecutive characters Zero means that there is no restriction on the
   *         repetitions.
   */
  public short getIdenticalConsecutiveCharactersAllowed();

  /**
   * Returns maximum length of a password.
   * 
   * @return maximum length of a password.
   */
  public short getMaximumLength();

  /**
   * Returns the minimum number of characters of each type required in a new password.
   * 
   * @return number of characters of each type
   */
  public int getMinimumRequiredCharacters();

}
