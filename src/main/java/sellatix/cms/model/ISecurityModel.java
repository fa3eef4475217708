package sellatix.cms.model;

import sellatix.cms.model.vf.AbstractVersionedFeature;

public interface ISecurityModel extends IModel {

  /**
   * Creates a new user
   * 
   * @param userId
   *            User name
   * @param pswd
   *            User password
   * @param level
   *            Security level
   * @throws SecurityNotAuthorized
   *             if the user credentials to perform this action are insufficent
   * @throws SecurityExistingUser
   *             if the user exists already
   * @throws SecurityMaximumUsers
   *             if the maximumUsers has been exceeded in the security policy
   * @throws SecurityBadPassword
   *             if the password does not meet the password policy
   * @throws ProvisionError
   *             Generic provision error
   */
  public void createUser(String userId, String pswd, int level) throws SecurityNotAuthorized,
      SecurityExistingUser, SecurityMaximumUsers, SecurityBadPassword, ProvisionError;

  /**
   * Deletes an existing user
   * 
   * @param userId
   *            User name
   * @throws SecurityNotAuthorized
   *             if the user credentials to perform this action are insufficent
   * @throws SecurityUnknownUser
   *             if the user doesn't exist
   * @throws SecurityActiveUserSession
   *             if the user is logged into any session
   * @throws SecurityKeepOneSuperUser
   *             if the only super user is deleted.
   */
  public void deleteUser(String userId) throws SecurityNotAuthorized, SecurityUnknownUser,
      SecurityActiveUserSession, SecurityKeepOneSuperUser;

  /**
   * Changes the password of an existing user
   * 
   * @param userId
   *            User name
   * @param pswd
   *            User password
   * @throws SecurityNotAuthorized
   *             if the user credentials to perform this action are insufficent
   * @throws SecurityUnknownUser
   *             if the user doesn't exist
   * @throws SecurityBadPassword
   *             if the password does not meet the password policy
   * @throws SecurityBadPasswordToggling
   *             If password does not meet the password policy - Password toggling
   * @throws SecurityBadPasswordFlipping
   *             If password does not meet the password policy - Password flipping
   * @throws SecurityActiveUserSession
   *             if the user is logged into any session. All active sessions for the target user should
   *             be logged out.
   * @throws ProvisionError
   *             Generic provision error
   */
  public void setUserPassword(String userId, String pswd) throws SecurityNotAuthorized,
      SecurityUnknownUser, SecurityBadPassword, SecurityBadPasswordToggling, SecurityBadPasswordFlipping, SecurityActiveUserSession,
      ProvisionError;

  /**
   * Changes the security level of an existing user
   * 
   * @param userId
   *            User name
   * @param level
   *            Security level
   * @throws SecurityNotAuthorized
   *             if the user credentials to perform this action are insufficent
   * @throws SecurityUnknownUser
   *             if the user doesn't exist
   * @throws SecurityKeepOneSuperUser
   *             if the only super user is deleted
   * @throws SecurityActiveUserSession
   *             if the user is logged into any session.All active sessions for the target user should be
   *             logged out.
   */
  public void setUserSecurityLevel(String userId, int level) throws SecurityNotAuthorized,
      SecurityUnknownUser, SecurityKeepOneSuperUser, SecurityActiveUserSession;

  /**
   * This is the only password setter that receives the old password. It is also the only one that
   * declares SecurityNotAuthenticated and SecurityBadMinPwdDiff. The minimum share of changed
   * characters comes from ISecurityPolicy.getMinChangedCharsInPwd. Like setUserPassword, it can
   * also fail on the toggling and flipping history rules and on an active session.
   */
  public void changePassword(String userName, String oldPassword, String password)
      throws SecurityNotAuthorized, SecurityUnknownUser, SecurityBadPassword,
      SecurityBadPasswordToggling, SecurityBadPasswordFlipping, SecurityNotAuthenticated,
      SecurityBadMinPwdDiff, SecurityActiveUserSession, ProvisionError;

  /**
   * Gets a list of all users
   * 
   * @return Returns an array of users.
   */
  public IUserInfoModel[] getUsers();

  /**
   * Gets a list of active users
   * 
   * @return Returns an array of active users.
   */
  public IActiveUserInfoModel[] getActiveUsers();

  /**
   * Admin-Locks out a user.<br>
   * NOTE that the user to be locked out is specified by userId
   * 
   * @param userId
   *            User name
   * @throws SecurityUnknownUser
   *             if the target user doesn't exist
   * @throws SecurityKeepOneSuperUser
   *             if target user is the only active super user
   * @throws SecurityActiveUserSession
   *             if the user is logged into any session. All active sessions for the target user should
   *             be logged out.
   */
  public void adminLockUsername(String userId) throws SecurityUnknownUser, SecurityKeepOneSuperUser,
      SecurityActiveUserSession;

  /**
   * Unlocks an admin locked user <br>
   * NOTE: The user to be unlocked is identified by userId
   * 
   * @param userId
   *            User name
   * @throws SecurityUnknownUser
   *             if the target user doesn't exist
   * @throws SecurityActiveUserSession
   *             if the user is logged into any session.All active sessions for the target user should be
   *             logged out.
   */
  public void adminUnlockUsername(String userId) throws SecurityUnknownUser, SecurityActiveUserSession;

  /**
   * Logs out a user.
   * 
   * @param userId
   *            User name
   * @param source
   *            source IP address
   * @param allUsers
   *            logout all active users
   * @throws SecurityUnknownUser
   *             if the user doesn't exist
   * @throws SecurityUserNotLoggedIn
   *             if the user is not logged in
   * @throws SecurityKeepOneSuperUser
   *             if the user is the only active super user.
   */
  public void logoutUser(String userId, IIpAddr source, boolean allUsers) throws SecurityUnknownUser,
      SecurityUserNotLoggedIn, SecurityKeepOneSuperUser;

  /**
   * Retrieves the security policy
   * 
   * @return Returns the security policy
   */
  public ISecurityPolicy getSecurityPolicy();

  /**
   * Updates the security policy.
   * 
   * @param securityPolicy
   *            The device security policy
   * @throws InvalidParams
   *             if any value in the security policy is invalid.
   * @throws InvalidRange
   *             if the range of any value in the security policy is invalid
   */
  public void setSecurityPolicy(ISecurityPolicy securityPolicy) throws InvalidParams, InvalidRange;

  /**
   * Clears the Security Violation alarm
   */
  public void clearSecurityViolationAlarm();

  /**
   * Disables or enables a user
   * 
   * @param userName
   *            The user to disable
   * @param disable
   *            whether to disable
   * @throws SecurityUnknownUser
   *             If the user does not exist
   * @throws SecurityActiveUserSession
   *             if the user is logged into any session. All active sessions for the target user should
   *             be logged out.
   */
  public void setUserDisabled(String userName, boolean disable) throws SecurityUnknownUser,
      SecurityActiveUserSession;

  /**
   * Returns true if the password must be changed on next login
   * 
   * @param userName
   *            The name of the user
   * @return true if the password must be changed on next login
   * @throws SecurityUnknownUser
   *             if the users doesn't exist
   */
  public boolean isPasswordChangeRequired(String userName) throws SecurityUnknownUser;

  /**
   * Sets the password change required state: if true, the password must be changed on next login.
   * 
   * @param userName
   *            The name of the user
   * @param forcePasswordChange
   *            if true, the password must be changed on next login
   * @throws SecurityUnknownUser
   *             if the users doesn't exist
   * @throws SecurityActiveUserSession
   *             if the user is logged into any session. All active sessions for the target user should
   *             be logged out.
   */
  public void setUserForcePasswordChange(String userName, boolean forcePasswordChange)
      throws SecurityUnknownUser, SecurityActiveUserSession;

  /**
   * Returns the days left before the user's current password expires.
   * 
   * @param userName
   *            name of the user
   * @return the days left before the user's current password expires.
   * @throws SecurityUnknownUser
   *             if the users doesn't exist
   */
  public int getRemainingPasswordDays(String userName) throws SecurityUnknownUser;

  /**
   * The security version is returned as an AbstractVersionedFeature, not as a number, so compare
   * versions through that type.
   */
  public AbstractVersionedFeature getSecurityVersion();

  /**
   * Forces logout of a session
   * 
   * @param sessionId
   *            the session id
   * @param knowDataConnection
   *            whether to know it has a data connection
   * @throws SessionNotFound
   *             if the session does not exist
   */
  public void logoutSession(int sessionId, boolean knowDataConnection) throws SessionNotFound;

  /**
   * Sets the operation privilege
   * 
   * @param operation
   *            the operation to change security level
   * @param security
   *            the new security level for the operation
   * @throws InvalidParams
   *             if the input operation or security level is invalid
   */
  public void setOperationPrivilege(Operation operation, SecurityLevel security) throws InvalidParams;

  /**
   * Gets the operation privilege information
   * 
   * @param operation
   *            The operation to get the security level information
   * @return the security level of the operation
   */
  public SecurityLevel getOperationPrivilege(Operation operation);

  /**
   * Determines whether pseudo-cli console is enabled
   * 
   * @return <code>true</code> if pseudo-cli console is enabled, <code>false</code> otherwise
   */
  public boolean isPCLIConsoleEnabled();

  /**
   * Determines whether pseudo-cli secure console is enabled
   * 
   * @return <code>true</code> if pseudo-cli secure console is enabled, <code>false</code> otherwise
   */
  public boolean isPCLIConsoleSecure();

  /**
   * Retrieves pseudocli port
   * 
   * @return the port number
   */
  public int getPCLIPort();

  /**
   * Retrieves pseudocli secure port
   * 
   * @return the port number
   */
  public int getPCLISecurePort();

  /**
   * Enables or disables IPv4 access
   * 
   * @param aEnable
   *            whether IPv4 access is enabled
   * @throws OperationFailed
   *             if operation fails
   * @throws IPv6NotEnabledException
   *             if the CMS doesn't support IPv6.
   * @throws IPv4CannotBeDisabledInMultishelf
   *             if the CMS doesn't support IPv6 disabling and it is a multishelf.
   */
  public void setIPv4Access(boolean aEnable) throws OperationFailed, IPv6NotEnabledException,
      IPv4CannotBeDisabledInMultishelf;

  /**
   * 
   * @return <code>true</code> IPv4 access enabled, or <code>false</code> otherwise
   */
  public boolean getIPv4Access();

}
