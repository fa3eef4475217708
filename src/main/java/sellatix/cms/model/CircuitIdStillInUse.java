/*
 * Exception created from a wrapped CORBA UserException or from a text message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class CircuitIdStillInUse extends CTCUserException {
	public CircuitIdStillInUse(UserException e) {
		super(e);
	}

	public CircuitIdStillInUse(String msg) {
		super(msg);
	}
}
