package sellatix.launcher;

import sellatix.cms.ui.AbstractLeavePageException;

/**
 * The current page refused to be left.
 */
public class LeavePageException extends AbstractLeavePageException {

    /**
     * The message says why the page stayed open.
     */
    public LeavePageException(String message) {
        super(message);
    }
}
