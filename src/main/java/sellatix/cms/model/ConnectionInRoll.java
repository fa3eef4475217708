package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class to handle an error on connection roll operations
 */
public class ConnectionInRoll
    extends CTCUserException  {

	/**
	 * Converts a CORBA UserException into this model exception type.
	 */
	public ConnectionInRoll(UserException  e) {
		super(e);
	}

	public ConnectionInRoll(String msg) {
		super(msg);
	}
}
