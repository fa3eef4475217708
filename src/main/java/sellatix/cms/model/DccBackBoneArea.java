package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for backbone area during dcc operation. 
 */

public class DccBackBoneArea
    extends CTCUserException  {

	/**
	 * Converts a CORBA UserException into this model exception type.
	 */
	public DccBackBoneArea(UserException  e) {
		super(e);
	}

	public DccBackBoneArea(String msg) {
		super(msg);
	}
}
