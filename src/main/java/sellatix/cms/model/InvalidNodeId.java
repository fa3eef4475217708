/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidNodeId extends CTCUserException {
	public InvalidNodeId (UserException inv) {
		super(inv);
	}

	public InvalidNodeId(String errorString) {
		super(errorString);
	}
}
