/*
 * Thin CTCUserException subclass whose two constructors forward either a CORBA UserException or a
 * plain message upward.
 */
package sellatix.cms.model;

public class PathWidthNotsupported extends
                                  sellatix.cms.model.CTCUserException {
    public PathWidthNotsupported(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public PathWidthNotsupported(String message) {
        super(message);
    }
}
