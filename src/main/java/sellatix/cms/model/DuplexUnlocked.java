package sellatix.cms.model;

import org.omg.CORBA.UserException;

/** 
 * User Exception Class to handle errors in connection duplex.
 */
public class DuplexUnlocked
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String constructor takes a message instead.
	 */
	public DuplexUnlocked(UserException  e) {
		super(e);
	}

	public DuplexUnlocked(String msg) {
		super(msg);
	}
}
