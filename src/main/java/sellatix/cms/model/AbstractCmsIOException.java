package sellatix.cms.model;

/**
 * An umbrella top-level exception that can encompass all model exceptions related to IO.
 * <p>
 * These exceptions are indicative of a problem beyond the scope of individual services.
 * The user can't perform any action related to broader problems, such as when he can't
 * reach the chassis he's trying to service. Therefore these exceptions are not checked,
 * and flow directly back to the user's UI.
 */
public abstract class AbstractCmsIOException extends RuntimeException {
	/**
	 * Constructs a AbstractCMSIOException with no detail message.
	 */
	public AbstractCmsIOException() {
		// Unchecked, so neither this nor any subclass needs a throws clause or a catch.
		super();
	}
	/**
	 * 
	 * @param cause the root cause of this exception.
	 */
	public AbstractCmsIOException(Throwable cause) {
		// With no message given, Throwable sets it to cause.toString(), or to null when cause is
		// null.
		super(cause);
	}
	/**
	 * 
	 * @param message Any useful string you might want displayed in the stack trace.
	 */
	public AbstractCmsIOException(String message) {
		super(message);
	}

}
