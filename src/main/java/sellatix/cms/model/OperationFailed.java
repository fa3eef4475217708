/*
 * Stateless CTCUserException subclass, and each constructor passes its CORBA exception or message
 * straight to the superclass.
 */
package sellatix.cms.model;

public class OperationFailed extends
                                  sellatix.cms.model.CTCUserException {
    public OperationFailed(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public OperationFailed(String message) {
        super(message);
    }
}
