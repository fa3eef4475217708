/*
 * Checked exception, with an optional message, raised when a session command fails.
 */
package sellatix.util.tty;

public class TTYException extends Exception {
    public TTYException() {
        super();
    }

    public TTYException(String message) {
        super(message);
    }
}
