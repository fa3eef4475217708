/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidQuality extends CTCUserException {
	public InvalidQuality (UserException inv) {
		super(inv);
	}

	public InvalidQuality(String errorString) {
		super(errorString);
	}
}
