/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidRipCost extends CTCUserException {
	public InvalidRipCost (UserException inv) {
		super(inv);
	}

	public InvalidRipCost(String errorString) {
		super(errorString);
	}
}
