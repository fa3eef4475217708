/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class IpConfigError extends CTCUserException {
	public IpConfigError (UserException inv) {
		super(inv);
	}

	public IpConfigError(String errorString) {
		super(errorString);
	}
}
