package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for error about duplicate destination
 */
public class DestinationExists
    extends CTCUserException  {

	/**
	 * Converts a CORBA UserException into this model exception type.
	 */
	public DestinationExists(UserException e) {
		super(e);
	}

	public DestinationExists(String msg) {
		super(msg);
	}
}
