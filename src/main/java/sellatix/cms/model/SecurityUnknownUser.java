package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Authentication failure. The system rejects the use of an unknown userID No
 * user with the provided userID exists.
 */
public class SecurityUnknownUser extends CTCUserException {
    public SecurityUnknownUser(UserException _ue) {
        super(_ue);
    }

    /**
     * Text-only form, used when no CORBA exception is available.
     */
    public SecurityUnknownUser(String reason) {
        super(reason);
    }
}
