/*
 * Checked exception built from a CORBA UserException or from a plain message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class AlreadyLocked extends CTCUserException {

    public AlreadyLocked(UserException userEx) {
        super(userEx);
    }
    public AlreadyLocked(String message) {
        super(message);
    }
}
