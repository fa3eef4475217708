package sellatix.cms.ui;

/**
 * Base class for exceptions signalling that the user is leaving the page.
 */
public abstract class AbstractLeavePageException extends Exception {

    /**
     * Checked exception with only a message and no code.
     */
    public AbstractLeavePageException(String message) {
        super(message);
    }

}
