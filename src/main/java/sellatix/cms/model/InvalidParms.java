/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidParms extends CTCUserException {
	public InvalidParms (UserException inv) {
		super(inv);
	}

	public InvalidParms(String errorString) {
		super(errorString);
	}
}
