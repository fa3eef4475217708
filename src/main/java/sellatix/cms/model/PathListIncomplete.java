/*
 * Thin CTCUserException subclass whose constructors pass a CORBA UserException or a message to the
 * superclass.
 */
package sellatix.cms.model;

public class PathListIncomplete extends
                                  sellatix.cms.model.CTCUserException {
    public PathListIncomplete(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public PathListIncomplete(String message) {
        super(message);
    }
}
