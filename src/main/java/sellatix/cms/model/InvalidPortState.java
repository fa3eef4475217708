/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidPortState extends CTCUserException {
	public InvalidPortState (UserException inv) {
		super(inv);
	}

	public InvalidPortState(String errorString) {
		super(errorString);
	}
}
