/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidDriNodeType extends CTCUserException {
	public InvalidDriNodeType (UserException inv) {
		super(inv);
	}

	public InvalidDriNodeType(String errorString) {
		super(errorString);
	}
}
