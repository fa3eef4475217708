package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for duplicate area address.
 */
public class DuplicateAreaAddress
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String form carries a plain message.
	 */
	public DuplicateAreaAddress(UserException e) {
		super(e);
	}

	public DuplicateAreaAddress(String msg) {
		super(msg);
	}
}
