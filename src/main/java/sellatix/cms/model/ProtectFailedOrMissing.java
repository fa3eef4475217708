/*
 * CTCUserException subclass with no fields of its own, and both constructors forward a CORBA
 * UserException or a message.
 */
package sellatix.cms.model;

public class ProtectFailedOrMissing extends
                                  sellatix.cms.model.CTCUserException {
    public ProtectFailedOrMissing(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public ProtectFailedOrMissing(String message) {
        super(message);
    }
}
