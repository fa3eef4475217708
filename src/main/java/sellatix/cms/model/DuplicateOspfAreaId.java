package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for duplicate OSPF Area id.
 */
public class DuplicateOspfAreaId
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String form carries a plain message.
	 */
	public DuplicateOspfAreaId(UserException e) {
		super(e);
	}

	public DuplicateOspfAreaId(String msg) {
		super(msg);
	}
}
