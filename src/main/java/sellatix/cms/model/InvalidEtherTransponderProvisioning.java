/*
 * Exception type that hands either a CORBA UserException or a plain message string to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidEtherTransponderProvisioning extends CTCUserException {
	public InvalidEtherTransponderProvisioning (UserException inv) {
		super(inv);
	}

	public InvalidEtherTransponderProvisioning(String errorString) {
		super(errorString);
	}
}
