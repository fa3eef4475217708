/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidSoakTime extends CTCUserException {
	public InvalidSoakTime (UserException inv) {
		super(inv);
	}

	public InvalidSoakTime(String errorString) {
		super(errorString);
	}
}
