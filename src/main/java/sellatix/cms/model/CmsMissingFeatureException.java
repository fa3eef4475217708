package sellatix.cms.model;

/**
 * Exception reporting that a feature which is needed for some functionality is missing.
 */
public class CmsMissingFeatureException
	extends AbstractCmsModelException {

	/**
	 * Creates a new <code>CmsMissingFeatureException</code> without detail message.
	 */
	public
		CmsMissingFeatureException() {
		// Both constructors only forward to AbstractCmsModelException; this class adds no state.
		super();
	}

	/**
	 * Constructs a <code>CmsMissingFeatureException</code> with the specified
	 * detail message.
	 *
	 * @param msg the detail message.
	 */
	public
		CmsMissingFeatureException(String msg) {
		super(msg);
	}
}
