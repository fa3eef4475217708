/*
 * Abstract unchecked IO exception for a missing object, with an optional message.
 */
package sellatix.cms.model;

public abstract class AbstractCmsObjectNotExistException extends AbstractCmsIOException {

	public AbstractCmsObjectNotExistException() {

	}
	public AbstractCmsObjectNotExistException(String message) {
		super(message);
	}
}
