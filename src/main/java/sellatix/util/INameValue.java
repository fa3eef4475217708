package sellatix.util;

/**
 * Represents a typical name-value pair.
 */
public interface INameValue {

	/**
	 * Name and value are both plain strings; no typing applies.
	 */
	public String getName();

	public String getValue();

}
