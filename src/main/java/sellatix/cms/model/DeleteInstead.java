package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User exception indicating that the object should be deleted rather than added.
 */

public class DeleteInstead extends CTCUserException {
	/**
	 * Wraps a CORBA UserException; the String form carries a plain message.
	 */
	public DeleteInstead(UserException e) {
		super(e);
	}

	public DeleteInstead(String msg) {
		super(msg);
	}
}
