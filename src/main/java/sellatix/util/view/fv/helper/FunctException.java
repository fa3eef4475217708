package sellatix.util.view.fv.helper;

/**
 * Checked exception that carries only a detail message.
 */
public class FunctException extends Exception {
    /**
     * Constructs a FunctException with the specified detail message.
     *
     * @param s the detail message
     */
    public FunctException(String s) {
        super(s);
    }
}
