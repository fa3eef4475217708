/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidDcc extends CTCUserException {
	public InvalidDcc (UserException inv) {
		super(inv);
	}

	public InvalidDcc(String errorString) {
		super(errorString);
	}
}
