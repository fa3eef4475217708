package sellatix.util;

import java.lang.reflect.Method;

/**
 * Used by reflection-enabled client code to provide method access for classes (all levels).
 * 
 * <ul>
 * <li>Can optimize how classes ultimately provide access to methods.</li>
 * <li>Code that uses reflection continues to work without change.</li>
 * </ul>
 */
public interface IMethodAccess {

	/**
	 * Equivalent to <code>Class.getDeclaredMethods()</code> of <code>java.lang.reflect</code>.
	 */
	public Method[] getDeclaredMethods(Class jc);

	/**
	 * Returns the public methods declared by the given class.
	 */
	public Method[] getDeclaredPublicMethods(Class jc);

	/**
	 * Equivalent to <code>Class.getMethods()</code> of <code>java.lang.reflect</code>.
	 */
	public Method[] getMethods(Class jc);

	/**
	 * Equivalent to <code>Class.getDeclaredMethod(String,Class[])</code> of
	 * <code>java.lang.reflect</code>.
	 */
	public Method getDeclaredMethod(Class jc, java.lang.String str, Class[] classArr)
		throws NoSuchMethodException;

	/**
	 * Equivalent to <code>Class.getMethod(String,Class[])</code> of <code>java.lang.reflect</code>.
	 */
	public Method getMethod(Class jc, java.lang.String str, Class[] classArr)
		throws NoSuchMethodException;

}
