package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class to handle an error on connection test access information
 */
public class ConnectionInTestAccess
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String form carries a plain message.
	 */
	public ConnectionInTestAccess(UserException  e) {
		super(e);
	}

	public ConnectionInTestAccess(String msg) {
		super(msg);
	}
}
