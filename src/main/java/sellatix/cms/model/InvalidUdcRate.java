/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidUdcRate extends CTCUserException {
	public InvalidUdcRate (UserException inv) {
		super(inv);
	}

	public InvalidUdcRate(String errorString) {
		super(errorString);
	}
}
