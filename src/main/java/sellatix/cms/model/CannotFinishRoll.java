/*
 * Checked exception formed from a CORBA UserException, inheriting its message, or from a plain
 * message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class CannotFinishRoll extends CTCUserException {

	public CannotFinishRoll(UserException pa_userEx) {
		super(pa_userEx);
	}
    
    /**
     * Constructor CannotFinishRoll.
     * @param pa_message
     */
    public CannotFinishRoll(String pa_message) {
        super(pa_message);
    }
    	
}
