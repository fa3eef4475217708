package sellatix.util;

/**
 * Specify the interface for retrieving geographic coordinate elements.
 */
public interface ICoordinateElement {

	// Specify the indexes when treating coordinate values as arrays.
	public static final int LATITUDE = 0;
	/**
	 * Index into a two-element coordinate array, following LATITUDE at 0.
	 */
	public static final int LONGITUDE = 1;
}
