package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Authentication failure. The current user is not authenticated.
 */
public class SecurityNotAuthenticated extends CTCUserException {
    public SecurityNotAuthenticated(UserException _ue) {
        super(_ue);
    }

    /**
     * Builds the error from a text reason alone.
     */
    public SecurityNotAuthenticated(String reason) {
        super(reason);
    }
}
