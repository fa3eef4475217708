/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidStatus extends CTCUserException {
	public InvalidStatus (UserException inv) {
		super(inv);
	}

	public InvalidStatus(String errorString) {
		super(errorString);
	}
}
