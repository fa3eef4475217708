/*
 * Checked exception built either by wrapping a CORBA UserException and taking its message, or from
 * a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class CannotForceCompleteRoll extends CTCUserException {

	public CannotForceCompleteRoll(UserException pa_userEx) {
		super(pa_userEx);
	}
    
    /**
     * Constructor CannotForceCompleteRoll.
     * @param pa_message
     */
    public CannotForceCompleteRoll(String pa_message) {
        super(pa_message);
    }
    
}
