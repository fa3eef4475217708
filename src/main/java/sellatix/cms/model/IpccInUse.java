/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class IpccInUse extends CTCUserException {
	public IpccInUse (UserException inv) {
		super(inv);
	}

	public IpccInUse(String errorString) {
		super(errorString);
	}
}
