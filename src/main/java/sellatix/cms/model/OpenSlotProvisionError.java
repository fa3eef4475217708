/*
 * Subclass of InvalidData rather than CTCUserException directly, with constructors that forward a
 * CORBA UserException or a message.
 */
package sellatix.cms.model;

public class OpenSlotProvisionError extends
                                  sellatix.cms.model.InvalidData {
    public OpenSlotProvisionError(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public OpenSlotProvisionError(String message) {
        super(message);
    }
}
