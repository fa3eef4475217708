package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for an error indicating that a particular class of
 * connections is not supported.
 */
public class ConnectionTypeError
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String constructor takes a message instead.
	 */
	public ConnectionTypeError(UserException  e) {
		super(e);
	}

	public ConnectionTypeError(String msg) {
		super(msg);
	}
}
