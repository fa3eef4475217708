package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for duplicate MAT entries.
 */
public class DuplicateMAT
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String constructor takes a message instead.
	 */
	public DuplicateMAT(UserException  e) {
		super(e);
	}

	public DuplicateMAT(String msg) {
		super(msg);
	}
}
