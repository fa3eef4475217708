package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
   * When flipping the password is false and the system rejects the password
   * provided when a password without the mix of upper and lowercase letters is
   * entered.
   */
public class SecurityBadPasswordToggling extends CTCUserException { 
    public SecurityBadPasswordToggling(UserException _ue) {
        super(_ue);
    }

    /**
     * Builds the error from a text reason instead of a CORBA exception.
     */
    public SecurityBadPasswordToggling(String reason) {
        super(reason);
    }
}
