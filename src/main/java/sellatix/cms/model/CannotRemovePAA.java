package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User exception indicating that the PAA could not be removed.
 */
public class CannotRemovePAA extends CTCUserException {
    /**
     * Wraps a CORBA UserException; the String form takes a plain message instead.
     */
    public CannotRemovePAA(UserException e) {
        super(e);
    }

    public CannotRemovePAA(String msg) {
        super(msg);
    }
}
