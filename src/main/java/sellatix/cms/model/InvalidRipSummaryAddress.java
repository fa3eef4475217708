/*
 * Exception type that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidRipSummaryAddress extends CTCUserException {
	public InvalidRipSummaryAddress (UserException inv) {
		super(inv);
	}

	public InvalidRipSummaryAddress(String errorString) {
		super(errorString);
	}
}
