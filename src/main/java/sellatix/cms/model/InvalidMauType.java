/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidMauType extends CTCUserException {
	public InvalidMauType (UserException inv) {
		super(inv);
	}

	public InvalidMauType(String errorString) {
		super(errorString);
	}
}
