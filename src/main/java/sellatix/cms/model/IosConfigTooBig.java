/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class IosConfigTooBig extends CTCUserException {
	public IosConfigTooBig (UserException inv) {
		super(inv);
	}

	public IosConfigTooBig(String errorString) {
		super(errorString);
	}
}
