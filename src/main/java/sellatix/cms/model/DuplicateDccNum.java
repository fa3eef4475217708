package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for duplicate dcc number.
 */
public class DuplicateDccNum
    extends CTCUserException  {

	/**
	 * Converts a CORBA UserException into this model exception type.
	 */
	public DuplicateDccNum(UserException  e) {
		super(e);
	}

	public DuplicateDccNum(String msg) {
		super(msg);
	}
}
