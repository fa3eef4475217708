package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for duplicate circuits.
 */
public class DuplicateCircuit
    extends CTCUserException  {

	/**
	 * Wraps a CORBA UserException; the String constructor takes a message instead.
	 */
	public DuplicateCircuit(UserException  e) {
		super(e);
	}

	public DuplicateCircuit(String msg) {
		super(msg);
	}
}
