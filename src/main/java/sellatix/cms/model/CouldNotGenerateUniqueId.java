package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User exception indicating that an ID could not be generated
 * so that it would be unique within the network.
 */
public class CouldNotGenerateUniqueId extends CTCUserException {
	/**
	 * Wraps a CORBA UserException; the String form carries a plain message.
	 */
	public CouldNotGenerateUniqueId(UserException e) {
		super(e);
	}

	public CouldNotGenerateUniqueId(String msg) {
		super(msg);
	}
}
