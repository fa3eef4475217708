package sellatix.util;

/**
 * The interface <code>IDisposable</code> should be implemented by classes have releasable resources
 * which must be released.
 * <p>
 * When an object implementing interface <code>IDisposable</code> is no longer needed, the
 * <code>dispose</code> method should be invoked.
 * 
 */
public interface IDisposable {

	/**
	 * Disposes of a releasable resource like releasing buffer space, closing an external handle, etc.
	 * 
	 */
	public void dispose();

}
