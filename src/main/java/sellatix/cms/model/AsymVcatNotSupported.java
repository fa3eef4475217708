package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class AsymVcatNotSupported extends CTCUserException {
	/**
	 * Constructor AsymVcatNotSupported.
	 * @param userEx
	 */
	public AsymVcatNotSupported(UserException userEx) {
		// Keeps the CORBA exception for getUserException and reuses its message.
		super(userEx);
	}

	/**
	 * Constructor AsymVcatNotSupported.
	 * @param msg
	 */
	public AsymVcatNotSupported(String msg) {
		super(msg);
	}
}
