/*
 * CTCUserException subtype whose two constructors pass a CORBA UserException or a message straight
 * to the superclass.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class IPv6NotEnabledException extends CTCUserException {

	public IPv6NotEnabledException(UserException e) {
		super(e);
	}

	public IPv6NotEnabledException(String errorMessage) {
		super(errorMessage);
	}

}
