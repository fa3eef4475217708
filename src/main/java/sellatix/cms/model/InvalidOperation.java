/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidOperation extends CTCUserException {
	public InvalidOperation (UserException inv) {
		super(inv);
	}

	public InvalidOperation(String errorString) {
		super(errorString);
	}
}
