package sellatix.cms.model;

/**
 * Model exception for an element that does not exist.
 */
public abstract class AbstractCmsNoSuchElementException extends
		AbstractCmsModelException {

	/**
	 * Constructs a AbstractCmsNoSuchElementException with no detail message.
	 */
	public AbstractCmsNoSuchElementException() {
		// Still checked; no constructor here takes a cause, only a message or nothing.
		super();
	}
	/**
	 * 
	 * @param message appears in the stack trace.
	 */
	public AbstractCmsNoSuchElementException(String message) {
		super(message);
	}

}
