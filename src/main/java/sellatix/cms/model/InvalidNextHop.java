/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidNextHop extends CTCUserException {
	public InvalidNextHop (UserException inv) {
		super(inv);
	}

	public InvalidNextHop(String errorString) {
		super(errorString);
	}
}
