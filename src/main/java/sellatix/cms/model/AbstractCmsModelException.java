package sellatix.cms.model;

/**
 * Top level exception from which all non-runtime exceptions must derive.
 * They can always be handled. Runtime exceptions are placed elsewhere.
 */
public abstract class AbstractCmsModelException extends Exception {
	
	/**
	 * Constructs a AbstractCmsModelException with no detail message.
	 */
	public AbstractCmsModelException() {
		// Checked, unlike AbstractCmsIOException, so subclasses must be declared or caught.
		super();
	}
	/**
	 * 
	 * @param message appears in the stack trace.
	 */
	public AbstractCmsModelException(String message) {
		super(message);
	}
}
