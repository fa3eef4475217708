/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidParams extends CTCUserException {
	public InvalidParams (UserException inv) {
		super(inv);
	}

	public InvalidParams(String errorString) {
		super(errorString);
	}
}
