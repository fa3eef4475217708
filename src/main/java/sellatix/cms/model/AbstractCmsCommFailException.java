package sellatix.cms.model;

import sellatix.util.IPAddressTranslator;

/**
 * Raised when the delegate cannot reach the remote server.
 */
public abstract class AbstractCmsCommFailException extends AbstractCmsIOException {

	/**
	 * Constructs a AbstractCmsCommFailException with no detail message.
	 */
	public AbstractCmsCommFailException() {
		super();
	}
	
	/**
	 * 
	 * @param cause the root cause of this exception.
	 */
	public AbstractCmsCommFailException(Throwable cause) {
		super(cause);
	}
	/**
	 * 
	 * @param message Any message you want displayed in the stack trace.
	 */
	public AbstractCmsCommFailException(String message) {
		// Only this constructor runs IPAddressTranslator, mapping virtual IPs in the text to
		// actual ones before the message is stored.
		super(IPAddressTranslator.instance().translateIPsVirtualToActual(message));
	}

}
