/*
 * Adds no state to CTCUserException and is built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

public class ProtectLocked extends
                                  sellatix.cms.model.CTCUserException {
    public ProtectLocked(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public ProtectLocked(String message) {
        super(message);
    }
}
