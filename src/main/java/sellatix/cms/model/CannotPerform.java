/*
 * Checked exception wrapping a CORBA UserException, whose message it reuses, or holding a plain
 * message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class CannotPerform extends CTCUserException {

	public CannotPerform(UserException pa_userEx) {
		super(pa_userEx);
	}
    
    /**
     * Constructor CannotPerform.
     * @param pa_message
     */
    public CannotPerform(String pa_message) {
        super(pa_message);
    }
    
}
