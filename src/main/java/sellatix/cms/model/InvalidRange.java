/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidRange extends CTCUserException {
	public InvalidRange (UserException inv) {
		super(inv);
	}

	public InvalidRange(String errorString) {
		super(errorString);
	}
}
