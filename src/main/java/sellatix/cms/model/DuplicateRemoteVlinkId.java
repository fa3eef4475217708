package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for duplicate remote VLink id.
 */
public class DuplicateRemoteVlinkId
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String constructor takes a message instead.
	 */
	public DuplicateRemoteVlinkId(UserException e) {
		super(e);
	}

	public DuplicateRemoteVlinkId(String msg) {
		super(msg);
	}
}
