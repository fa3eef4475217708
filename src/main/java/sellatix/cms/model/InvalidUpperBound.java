/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidUpperBound extends CTCUserException {
	public InvalidUpperBound (UserException inv) {
		super(inv);
	}

	public InvalidUpperBound(String errorString) {
		super(errorString);
	}
}
