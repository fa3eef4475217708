/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidPath extends CTCUserException {
	public InvalidPath (UserException inv) {
		super(inv);
	}

	public InvalidPath(String errorString) {
		super(errorString);
	}
}
