package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User exception indicating that the physical patch cord was misconfigured in the network.
 */
public class DuplicatedPatchCord extends CTCUserException {
	/**
	 * Wraps a CORBA UserException; the String constructor takes a message instead.
	 */
	public DuplicatedPatchCord(UserException e) {
		super(e);
	}

	public DuplicatedPatchCord(String msg) {
		super(msg);
	}
}
