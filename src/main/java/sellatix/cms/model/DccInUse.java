package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class to handle the Dcc in use during dcc operation.
 */ 

public class DccInUse
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String form carries a plain message.
	 */
	public DccInUse(UserException  e) {
		super(e);
	}

	public DccInUse(String msg) {
		super(msg);
	}
}
