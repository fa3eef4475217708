/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidSampleType extends CTCUserException {
	public InvalidSampleType (UserException inv) {
		super(inv);
	}

	public InvalidSampleType(String errorString) {
		super(errorString);
	}
}
