/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class LabelInUse extends CTCUserException {
	public LabelInUse (UserException inv) {
		super(inv);
	}

	public LabelInUse(String errorString) {
		super(errorString);
	}
}
