/*
 * Exception type that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidLoopbackProvision extends CTCUserException {
	public InvalidLoopbackProvision (UserException inv) {
		super(inv);
	}

	public InvalidLoopbackProvision(String errorString) {
		super(errorString);
	}
}
