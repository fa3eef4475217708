/*
 * Stateless CTCUserException subclass whose two constructors hand a wrapped CORBA UserException or
 * a plain message to the superclass unchanged.
 */
package sellatix.cms.model;

//////////////////////////////////////////
//   Operation Errors                   //
//////////////////////////////////////////

public class OperationInProgress extends
                                  sellatix.cms.model.CTCUserException {
    public OperationInProgress(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public OperationInProgress(String message) {
        super(message);
    }
}
