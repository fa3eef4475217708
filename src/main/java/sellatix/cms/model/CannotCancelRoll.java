/*
 * Checked exception created either from a wrapped CORBA UserException, whose message it adopts, or
 * from a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class CannotCancelRoll extends CTCUserException {

	public CannotCancelRoll(UserException pa_userEx) {
		super(pa_userEx);
	}

    /**
     * Constructor CannotCancelRoll.
     * @param pa_message
     */
    public CannotCancelRoll(String pa_message) {
        super(pa_message);
    }
    
}
