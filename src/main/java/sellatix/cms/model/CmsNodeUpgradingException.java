package sellatix.cms.model;

/**
 * Exception for CMS when a node is reported to be in the middle
 * of an upgrade operation.
 */
public class CmsNodeUpgradingException extends AbstractCmsIOException {

	/**
	 * Adds no state; both constructors only forward to AbstractCmsIOException.
	 */
	public CmsNodeUpgradingException() { super(); }

	public CmsNodeUpgradingException(String msg) { super(msg); }

}
