/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidPortsForSide extends CTCUserException {
	public InvalidPortsForSide (UserException inv) {
		super(inv);
	}

	public InvalidPortsForSide(String errorString) {
		super(errorString);
	}
}
