/*
 * Unchecked CORBA exception that can carry a message; its println method does nothing.
 */
package sellatix.util.orb;

public class CtcIncarnationException extends AbstractCtcCorbaException {

    public CtcIncarnationException() {
        super();
    }

    public CtcIncarnationException(String s) {
        super(s);
    }

    /**
     * Discards its argument.
     */
    public void println(String string) {
    }
}
