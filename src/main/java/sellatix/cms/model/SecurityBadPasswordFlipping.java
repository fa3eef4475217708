package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
   * When flipping the password is true and the system rejects the password
   * provided when a password without a lowercase character followed by an
   * uppercase character and then followed by a lower case character is
   * entered.
   */
public class SecurityBadPasswordFlipping extends CTCUserException{
    public SecurityBadPasswordFlipping(UserException _ue) {
        super(_ue);
    }

    /**
     * Text-only form, used when the password rule failure has no CORBA exception to wrap.
     */
    public SecurityBadPasswordFlipping(String reason) {
        super(reason);
    }
}
