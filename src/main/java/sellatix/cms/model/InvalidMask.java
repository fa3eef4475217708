/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidMask extends CTCUserException {
	public InvalidMask (UserException inv) {
		super(inv);
	}

	public InvalidMask(String errorString) {
		super(errorString);
	}
}
