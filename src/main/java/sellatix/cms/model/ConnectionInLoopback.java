package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for an error indicating that the connection is in loopback.
 */
public class ConnectionInLoopback
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String constructor takes a message instead.
	 */
	public ConnectionInLoopback(UserException  e) {
		super(e);
	}

	public ConnectionInLoopback(String msg) {
		super(msg);
	}
}
