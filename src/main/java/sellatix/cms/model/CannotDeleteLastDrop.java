package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Used by Delegates to return validation exceptions to the View for simple
 * flagging pushup.
 */
public class CannotDeleteLastDrop extends CTCUserException {

    public CannotDeleteLastDrop(UserException pa_userEx) {
        // A null pa_userEx throws NullPointerException, because its message is read in the
        // superclass.
        super(pa_userEx);
    }

    /**
     * Constructor CannotDeleteLastDrop.
     * @param pa_message
     */
    public CannotDeleteLastDrop(String pa_message) {
        super(pa_message);
    }
}
