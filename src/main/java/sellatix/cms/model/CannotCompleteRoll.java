/*
 * Checked exception constructed around a CORBA UserException, reusing its message, or from a given
 * message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class CannotCompleteRoll extends CTCUserException {

	public CannotCompleteRoll(UserException pa_userEx) {
		super(pa_userEx);
	}
	
    /**
     * Constructor CannotCompleteRoll.
     * @param pa_message
     */
    public CannotCompleteRoll(String pa_message) {
        super(pa_message);
    }
    
}
