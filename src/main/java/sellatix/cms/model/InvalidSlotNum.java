/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidSlotNum extends CTCUserException {
	public InvalidSlotNum (UserException inv) {
		super(inv);
	}

	public InvalidSlotNum(String errorString) {
		super(errorString);
	}
}
