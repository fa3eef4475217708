package sellatix.launcher;

import sellatix.cms.ui.AbstractInvalidViewException;

/**
 * A view that does not exist (e.g. of a node not logged in to) was asked for.
 */
public class InvalidViewException extends AbstractInvalidViewException {

    public InvalidViewException(String message, int code) {
        super(message, code);
    }
}
