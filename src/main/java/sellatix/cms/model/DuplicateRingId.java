package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User exception indicating that the ring ID is not unique
 * within the network.
 */
public class DuplicateRingId extends CTCUserException {
	/**
	 * Converts a CORBA UserException into this model exception type.
	 */
	public DuplicateRingId(UserException e) {
		super(e);
	}

	public DuplicateRingId(String msg) {
		super(msg);
	}
}
