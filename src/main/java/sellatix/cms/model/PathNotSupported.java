/*
 * Stateless CTCUserException subclass, built from a wrapped CORBA UserException or a message
 * string.
 */
package sellatix.cms.model;

public class PathNotSupported extends
                                  sellatix.cms.model.CTCUserException {
    public PathNotSupported(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public PathNotSupported(String message) {
        super(message);
    }
}
