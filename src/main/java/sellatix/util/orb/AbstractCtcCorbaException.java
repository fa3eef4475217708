/*
 * Unchecked base type for CORBA-related failures, built with or without a message.
 */
package sellatix.util.orb;

public abstract class AbstractCtcCorbaException extends RuntimeException {

    public AbstractCtcCorbaException() {
        super();
    }

    public AbstractCtcCorbaException(String s) {
        super(s);
    }

}
