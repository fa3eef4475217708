package sellatix.cms.model;

import org.omg.CORBA.UserException;

  /**
   * This exception is thrown (from the CORBA layer) when the receiving CNS
   * does not have a session with the given id.
   */
public class SessionNotFound extends CTCUserException {
    public SessionNotFound(UserException ue) {
        super(ue);
    }
    /**
     * Builds the error from a text message alone.
     */
    public SessionNotFound(String alarmStr) {
        super(alarmStr);
    }
}
