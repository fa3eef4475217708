package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Authorization failure. The user is not allowed to perform the intended
 * operation.
 */
public class SecurityNotAuthorized extends CTCUserException {
    public SecurityNotAuthorized(UserException _ue) {
        super(_ue);
    }

    /**
     * Builds the error from a text reason alone.
     */
    public SecurityNotAuthorized(String reason) {
        super(reason);
    }
}
