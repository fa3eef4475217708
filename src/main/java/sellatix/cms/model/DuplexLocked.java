package sellatix.cms.model;

import org.omg.CORBA.UserException;

/** 
 * User Exception Class to handle errors in connection duplex.
 */
public class DuplexLocked 
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String form carries a plain message.
	 */
	public DuplexLocked(UserException  e) {
		super(e);
	}

	public DuplexLocked(String msg) {
		super(msg);
	}
}
