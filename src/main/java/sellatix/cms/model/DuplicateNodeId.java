package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for duplicate node id.
 */
public class DuplicateNodeId
    extends CTCUserException  {

	/**
	 * Converts a CORBA UserException into this model exception type.
	 */
	public DuplicateNodeId(UserException e) {
		super(e);
	}

	public DuplicateNodeId(String msg) {
		super(msg);
	}
}
