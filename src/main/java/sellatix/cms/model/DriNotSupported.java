package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User exception indicating that the node does not support issuing a DRI test. 
 */
public class DriNotSupported extends CTCUserException {
	/**
	 * Wraps a CORBA UserException; the String form carries a plain message.
	 */
	public DriNotSupported(UserException e) {
		super(e);
	}

	public DriNotSupported(String msg) {
		super(msg);
	}
}
