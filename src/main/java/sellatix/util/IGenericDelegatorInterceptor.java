package sellatix.util;

import java.lang.reflect.Method;

/**
 * Extends the capabilities of a generic delegator by affecting invocations on the target.
 */
public interface IGenericDelegatorInterceptor {

	/**
	 * Override a pre-invoke operation. The arguments passed to the method may be changed.
	 * @param m the method to be invoked.
	 * @param args the arguments which may be modified.
	 */
	public void overridePreInvoke(Method m, Object[] args);

	/**
	 * Override a post-invoke operation.
	 * @param m the method invoked; pass through for context.
	 * @param val the result of the original invocation or <code>null</code>.
	 * @return the return value which may override the original return value or simply the value
	 *         of the original invocation.
	 */
	public Object overridePostInvoke(Method m, Object val);

}
