/*
 * Checked exception that either wraps a CORBA UserException, taking its message, or carries a
 * plain message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class ActiveOrStandbyTccPortMismatch extends CTCUserException {

    /**
     * Constructor ActiveOrStandbyTccPortMismatch.
     * @param userEx
     */
    public ActiveOrStandbyTccPortMismatch(UserException userEx) {
	super(userEx);
    }
    public ActiveOrStandbyTccPortMismatch(String msg) {
	super(msg);
    }
}
