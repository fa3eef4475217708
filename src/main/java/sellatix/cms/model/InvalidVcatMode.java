/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidVcatMode extends CTCUserException {
	public InvalidVcatMode (UserException inv) {
		super(inv);
	}

	public InvalidVcatMode(String errorString) {
		super(errorString);
	}
}
