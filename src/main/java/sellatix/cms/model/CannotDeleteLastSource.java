/*
 * Checked exception that wraps a CORBA UserException and takes its message, or carries a supplied
 * message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class CannotDeleteLastSource extends CTCUserException {
	
	public CannotDeleteLastSource(UserException pa_userEx) {
		super(pa_userEx);
	}

	/**
	 * Constructor CannotDeleteLastSource.
	 * @param pa_message
	 */
	public CannotDeleteLastSource(String pa_message) {
		super(pa_message);
	}
		
}
