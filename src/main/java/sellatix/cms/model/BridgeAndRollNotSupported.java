package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Denotes that the distinction between bridge and roll is not supported.
 */
public class BridgeAndRollNotSupported extends CTCUserException {
	/**
	 * Ctor.
	 */
	public BridgeAndRollNotSupported(UserException userEx) {
		// A null userEx throws NullPointerException here, since its message is read.
		super(userEx);
	}

	/**
	 * Ctor.
	 */
	public BridgeAndRollNotSupported(String message) {
		super(message);
	}
}
