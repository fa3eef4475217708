package sellatix.util;

/**
 * Represents a typical qualified name-value pair paradigm. A provider manages qualified name-value
 * pairs, that is, qualified properties.
 * 
 */
public interface IQualifiedNameValue extends INameValue {

	/**
	 * The qualifier is untyped and sets apart pairs that share a name.
	 */
	public Object getQualifier();

}
