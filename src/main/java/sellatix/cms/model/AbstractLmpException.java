package sellatix.cms.model;

import org.omg.CORBA.UserException;

/*
 * This exception is the superclass of LMP exceptions. It wraps a CORBA
 * UserException.
 */
public abstract class AbstractLmpException extends CTCUserException {

	/**
	 * Constructs a AbstractLmpException with user exception.
	 */
	public AbstractLmpException(UserException userEx) {
		// The wrapped UserException supplies the message and stays available through
		// getUserException.
		super(userEx);
	}

}
