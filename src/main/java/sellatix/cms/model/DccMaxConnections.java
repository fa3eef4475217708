package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for exceeding the maximum number of DCC connections.
 */

public class DccMaxConnections
    extends CTCUserException  {

	/**
	 * Converts a CORBA UserException into this model exception type.
	 */
	public DccMaxConnections(UserException  e) {
		super(e);
	}

	public DccMaxConnections(String msg) {
		super(msg);
	}
}
