/*
 * Adds no state to CTCUserException and is built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

public class PathInUse extends
                                  sellatix.cms.model.CTCUserException {
    public PathInUse(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public PathInUse(String message) {
        super(message);
    }
}
