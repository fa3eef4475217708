/*
 * A CTCUserException subclass with no state of its own, built from either a CORBA UserException or
 * a message.
 */
package sellatix.cms.model;

public class OhMaxConnections extends
                                  sellatix.cms.model.CTCUserException {
    public OhMaxConnections(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public OhMaxConnections(String message) {
        super(message);
    }
}
