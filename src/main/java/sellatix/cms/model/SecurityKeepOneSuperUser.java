package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
   * If the user being removed is the last super user, then a super user needs
   * to be assigned before performing the requested operation.
   */
public class SecurityKeepOneSuperUser extends CTCUserException {
    public SecurityKeepOneSuperUser(UserException _ue) {
        super(_ue);
    }

    /**
     * Text-only form, used when no CORBA user exception is available.
     */
    public SecurityKeepOneSuperUser(String reason) {
        super(reason);
    }
}
