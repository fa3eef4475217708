package sellatix.util;

import java.lang.reflect.Field;

/**
 * Used by reflection-enabled client code to provide field access for classes (all levels).
 * 
 * <ul>
 * <li>Can optimize how classes ultimately provide access to fields.</li>
 * <li>Code that uses reflection continues to work without change.</li>
 * </ul>
 */
public interface IFieldAccess {

	/**
	 * Equivalent to <code>Class.getDeclaredFields()</code> of <code>java.lang.reflect</code>.
	 */
	public Field[] getDeclaredFields(Class jc);

	/**
	 * Returns the public fields declared by the given class.
	 */
	public Field[] getDeclaredPublicFields(Class jc);

	/**
	 * Equivalent to <code>Class.getFields()</code> of <code>java.lang.reflect</code>.
	 */
	public Field[] getFields(Class jc);

	/**
	 * Equivalent to <code>Class.getDeclaredField(String)</code> of <code>java.lang.reflect</code>.
	 */
	public Field getDeclaredField(Class jc, String s) throws NoSuchFieldException;

	/**
	 * Equivalent to <code>Class.getField(String)</code> of <code>java.lang.reflect</code>.
	 */
	public Field getField(Class jc, String s) throws NoSuchFieldException;

}
