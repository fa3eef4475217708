package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class to handle DCC number problems during dcc operation.
 */

	public class DccNumOutOfRange
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String form carries a plain message.
	 */
	public DccNumOutOfRange(UserException  e) {
		super(e);
	}

	public DccNumOutOfRange(String msg) {
		super(msg);
	}
}
