/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidOhTerm extends CTCUserException {
	public InvalidOhTerm (UserException inv) {
		super(inv);
	}

	public InvalidOhTerm(String errorString) {
		super(errorString);
	}
}
