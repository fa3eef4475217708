/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidNumOfMembers extends CTCUserException {
	public InvalidNumOfMembers (UserException inv) {
		super(inv);
	}

	public InvalidNumOfMembers(String errorString) {
		super(errorString);
	}
}
