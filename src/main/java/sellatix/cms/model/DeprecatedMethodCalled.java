package sellatix.cms.model;

/*
 * Exception thrown when a deprecated method is called.
 */
public class DeprecatedMethodCalled
    extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; msg becomes the exception message.
     */
    public
        DeprecatedMethodCalled(String msg) {
        super(msg);
    }
}
