/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidMaxFrameSize extends CTCUserException {
	public InvalidMaxFrameSize (UserException inv) {
		super(inv);
	}

	public InvalidMaxFrameSize(String errorString) {
		super(errorString);
	}
}
