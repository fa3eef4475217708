/*
 * Exception that wraps a CORBA UserException or carries a plain message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class CircuitExists extends CTCUserException {
	public CircuitExists(UserException e) {
		super(e);
	}

	public CircuitExists(String msg) {
		super(msg);
	}
}
