package sellatix.util;

/**
 * Strategy for resolving an object after it has been read.
 */
public interface IReadResolveStrategy {

	/**
	 * Resolves the object that was read.
	 */
	public Object readResolve(Object wasRead);

}
