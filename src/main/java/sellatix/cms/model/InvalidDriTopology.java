/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidDriTopology extends CTCUserException {
	public InvalidDriTopology (UserException inv) {
		super(inv);
	}

	public InvalidDriTopology(String errorString) {
		super(errorString);
	}
}
