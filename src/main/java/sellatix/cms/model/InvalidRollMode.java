/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidRollMode extends CTCUserException {
	public InvalidRollMode (UserException inv) {
		super(inv);
	}

	public InvalidRollMode(String errorString) {
		super(errorString);
	}
}
