package sellatix.cms.model;

import org.omg.CORBA.UserException;

  /**
   * The system rejected the password provided when an invalid
   * password was entered.
   */
public class SecurityBadPassword extends CTCUserException {
    public SecurityBadPassword(UserException _ue) {
        super(_ue);
    }

    /**
     * Builds the error from a text reason alone.
     */
    public SecurityBadPassword(String reason) {
        super(reason);
    }
}
