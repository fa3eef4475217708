package sellatix.cms.model;

/**
 * If the user's menu structure is correct, then you shouldn't have to worry
 * about these. They're good just for modelling situations that cannot be
 * foreseen, e.g., a machine that should otherwise be capable,
 * but suddenly is limited due to user security.
 */
public abstract class AbstractCmsSecurityException extends Exception {
	
	/**
	 * Constructs a AbstractSecurityException with no detail message.
	 */
	public AbstractCmsSecurityException() {
		// Extends Exception directly, so handlers for AbstractCmsModelException do not catch it
		// even though it is checked.
		super();
	}
	
	/**
	 * 
	 * @param message appears in the stack trace.
	 */
	public AbstractCmsSecurityException(String message) {
		super(message);
	}
}
