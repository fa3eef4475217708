/*
 * CTCUserException subclass without fields of its own, whose constructors forward a CORBA
 * UserException or a message.
 */
package sellatix.cms.model;

public class ParameterAlreadyPresent extends
                                  sellatix.cms.model.CTCUserException {
    public ParameterAlreadyPresent(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public ParameterAlreadyPresent(String message) {
        super(message);
    }
}
