package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class to handle dcc connection problems during dcc operation.
 */

public class DccNotConnected
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String constructor takes a message instead.
	 */
	public DccNotConnected(UserException  e) {
		super(e);
	}

	public DccNotConnected(String msg) {
		super(msg);
	}
}
