package sellatix.cms.model;

import org.omg.CORBA.UserException;

/** 
 * User Exception Class to handle blsr related problems during dcc operation.
 */  
public class DccHasBlsr
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String constructor takes a message instead.
	 */
	public DccHasBlsr(UserException  e) {
		super(e);
	}

	public DccHasBlsr(String msg) {
		super(msg);
	}
}
