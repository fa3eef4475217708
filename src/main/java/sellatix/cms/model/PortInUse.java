/*
 * Adds nothing to CTCUserException, and its constructors take a CORBA UserException or a message.
 */
package sellatix.cms.model;

public class PortInUse extends
                                  sellatix.cms.model.CTCUserException {
    public PortInUse(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public PortInUse(String message) {
        super(message);
    }
}
