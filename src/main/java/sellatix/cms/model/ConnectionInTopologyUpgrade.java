package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for a connection involved in a topology upgrade.
 */
public class ConnectionInTopologyUpgrade
    extends CTCUserException  {

	/**
	 * Converts a CORBA UserException into this model exception type.
	 */
	public ConnectionInTopologyUpgrade(UserException  e) {
		super(e);
	}

	public ConnectionInTopologyUpgrade(String msg) {
		super(msg);
	}
}
