/*
 * Exception type that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidOspfRangeAddress extends CTCUserException {
	public InvalidOspfRangeAddress (UserException inv) {
		super(inv);
	}

	public InvalidOspfRangeAddress(String errorString) {
		super(errorString);
	}
}
