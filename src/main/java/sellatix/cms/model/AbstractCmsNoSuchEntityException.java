package sellatix.cms.model;

/**
 * Whereas the NoSuchElementException is useful when "a particular item (usually
 * an ID) passed to a delegate method is bogus", this NoSuchEntityException is
 * useful when items passed in are valid, but not very handy.
 * <p>
 * An example of this could be passing in a valid ID of a module that doesn't hold a valid
 * entity for installation of a SONET circuit.
 */
public abstract class AbstractCmsNoSuchEntityException extends
		AbstractCmsModelException {
	/**
	 * Constructs a AbstractCmsNoSuchEntityException with no message.
	 */
	public AbstractCmsNoSuchEntityException() {
		// Sibling of AbstractCmsNoSuchElementException under AbstractCmsModelException, so
		// catching one does not catch the other.
		super();
	}
	
	public AbstractCmsNoSuchEntityException(String message) {
		super(message);
	}
}
