package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for duplicate local VLink id.
 */
public class DuplicateLocalVlinkId
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String form carries a plain message.
	 */
	public DuplicateLocalVlinkId(UserException e) {
		super(e);
	}

	public DuplicateLocalVlinkId(String msg) {
		super(msg);
	}
}
