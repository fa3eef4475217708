/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidTransitArea extends CTCUserException {
	public InvalidTransitArea (UserException inv) {
		super(inv);
	}

	public InvalidTransitArea(String errorString) {
		super(errorString);
	}
}
