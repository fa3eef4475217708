/*
 * Exception type that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidWaterMarkValue extends CTCUserException {
	public InvalidWaterMarkValue (UserException inv) {
		super(inv);
	}

	public InvalidWaterMarkValue(String errorString) {
		super(errorString);
	}
}
