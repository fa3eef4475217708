/*
 * Adds no fields to CTCUserException, and both constructors just forward a CORBA UserException or
 * a message string to it.
 */
package sellatix.cms.model;

public class OnlyOneDropPerBidirCktAllowed
    extends sellatix.cms.model.CTCUserException {
    public OnlyOneDropPerBidirCktAllowed
        (org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public OnlyOneDropPerBidirCktAllowed(String message) {
        super(message);
    }
}
