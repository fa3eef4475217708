package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for an error indicating that the port on the far end of the
 * connection is in loopback.
 */
public class ConnectionHasFarendLoopback
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String form carries a plain message instead.
	 */
	public ConnectionHasFarendLoopback(UserException  e) {
		super(e);
	}

	public ConnectionHasFarendLoopback(String msg) {
		super(msg);
	}
}
