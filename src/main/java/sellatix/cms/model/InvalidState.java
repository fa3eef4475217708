/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidState extends CTCUserException {
	public InvalidState (UserException inv) {
		super(inv);
	}

	public InvalidState(String errorString) {
		super(errorString);
	}
}
