package sellatix.cms.model;

import org.omg.CORBA.UserException;

  /**
   * The user can not be added because the user ID provided for the new
   * user matches an existing userID already on the system.
   */
public class SecurityExistingUser extends CTCUserException {
    public SecurityExistingUser(UserException _ue) {
        super(_ue);
    }

    /**
     * Text-only form, used when no CORBA user exception is available.
     */
    public SecurityExistingUser(String reason) {
        super(reason);
    }
}
