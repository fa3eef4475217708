package sellatix.cms.model;

import org.omg.CORBA.UserException;

  /**
   * The requested user is not currently logged into the system.
   */
public class SecurityUserNotLoggedIn extends CTCUserException{
    public SecurityUserNotLoggedIn(UserException _ue) {
        super(_ue);
    }

    /**
     * Builds the error from a text reason alone.
     */
    public SecurityUserNotLoggedIn(String reason) {
        super(reason);
    }
}
