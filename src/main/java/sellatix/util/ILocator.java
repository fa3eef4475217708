package sellatix.util;

/**
 * Provides the notion of locating resources.
 * 
 * <ul>
 * <li>Presumably <code>canHandle</code> is evaluated first to ensure valid behavior of
 * <code>locate</code>.</li>
 * </ul>
 */
public interface ILocator {

	/**
	 * Determine if this object can locate the given specification.
	 * <p>
	 * @param locatorSpecification used to determine return validity
	 * @return an indication as to whether the locator can handle the given specification.
	 */
	public boolean canHandle(Object locatorSpecification);

	/**
	 * Obtain the result of handling the locatorSpec.
	 * <p>
	 * @param locatorSpecification used to obtain results
	 * @return an object representing the locator results based upon the provided specification
	 */
	public Object locate(Object locatorSpecification);

	/**
	 * Releases resources held by this locator.
	 */
	public void dispose();

}
