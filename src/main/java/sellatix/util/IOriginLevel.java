package sellatix.util;

/**
 * Attributes implementing this interface provide an origin level as an integer constant.
 */
public interface IOriginLevel {

	// Constants for origin
	public final static int NEAR_NE_LEVEL = 0;
	/**
	 * Levels are plain ints; value() reports the level of an attribute.
	 */
	public final static int INTERNAL_ELE_LEVEL = 1;

	public int value();

}
