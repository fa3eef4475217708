package sellatix.cms.model;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Unchecked counterpart of CTCUserException.
 */
public class CTCRuntimeException extends RuntimeException implements ICTCException {

	/**
	 * Each constructor sets at most one of userEx and target; printStackTrace checks userEx first.
	 */
	RuntimeException userEx = null;
	Throwable target = null;
	/**
	 * Constructor CTCRuntimeException. Constructs a new CTCRuntimeException with
	 * the specified detail message.
	 * @param s the detail message.
	 */
	public CTCRuntimeException(String s) {
		super(s);
	}

	/**
	 * Constructor CTCRuntimeException. Constructs a new CTCRuntimeException with
	 * the specified detail message and root cause.
	 * @param s the detail message.
	 * @param t the root cause.
	 */
	public CTCRuntimeException(String s, Throwable t) {
		// The cause goes into target, not super, so getCause() returns null unless initCause is
		// called.
		super(s);
		target = t;
	}

	/**
	 * Constructor CTCRuntimeException. Constructs a new CTCRuntimeException with
	 * no detail message.
	 */
	public CTCRuntimeException() {
	}
	
	/**
	 * Constructor CTCRuntimeException. Constructs a new CTCRuntimeException with
	 * the specified detail RuntimeException.
	 */
	public CTCRuntimeException(RuntimeException excp) {
		// Reads the message of excp, so a null excp throws NullPointerException.
		super(excp.getMessage());
		userEx = excp;
	}
	
	/**
	 * Method getRuntimeException.
	 * @return RuntimeException
	 */
	public RuntimeException getRuntimeException() {
		return userEx;
	}

	/**
	 * Method getTargetException.
	 * @return Throwable
	 */
	public Throwable getTargetException() {
		return target;
	}

	public void printStackTrace(PrintWriter pw) {

		// Prints the wrapped exception's trace before this one's, so the original failure comes
		// first in the output.
		if (userEx != null) {
			pw.println("Stack Trace of RuntimeException " + userEx);
			userEx.printStackTrace(pw);
			pw.println("Stack Trace of " + this);
			super.printStackTrace(pw);
		} else {
			if (target != null) {
				pw.println("Stack Trace of target exception " + target);
				target.printStackTrace(pw);
				pw.println("Stack Trace of " + this);
				super.printStackTrace(pw);
			} else {
				pw.println("User Exception is null");
				pw.println("Stack Trace of " + this);
				super.printStackTrace(pw);
			}
		}
	}

	public void printStackTrace(PrintStream ps) {

		// Same order as the PrintWriter overload; change both together.
		if (userEx != null) {
			ps.println("Stack Trace of RuntimeException " + userEx);
			userEx.printStackTrace(ps);
			ps.println("Stack Trace of " + this);
			super.printStackTrace(ps);
		} else {
			if (target != null) {
				ps.println("Stack Trace of target exception " + target);
				target.printStackTrace(ps);
				ps.println("Stack Trace of " + this);
				super.printStackTrace(ps);
			} else {
				ps.println("User Exception is null");
				ps.println("Stack Trace of " + this);
				super.printStackTrace(ps);
			}
		}
	}

}
