package sellatix.cms.model;

import org.omg.CORBA.UserException;

  /**
   * A session can not be terminated because it is an active session.
   */
public class SecurityActiveUserSession extends CTCUserException {
    public SecurityActiveUserSession(UserException _ue) {
        super(_ue);
    }

    /**
     * Builds the error from a text reason alone.
     */
    public SecurityActiveUserSession(String reason) {
        super(reason);
    }
}
