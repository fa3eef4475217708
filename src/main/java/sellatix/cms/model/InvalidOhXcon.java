/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidOhXcon extends CTCUserException {
	public InvalidOhXcon (UserException inv) {
		super(inv);
	}

	public InvalidOhXcon(String errorString) {
		super(errorString);
	}
}
