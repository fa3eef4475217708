/*
 * Stateless CTCUserException subclass whose constructors pass a wrapped CORBA UserException or a
 * message straight to the superclass.
 */
package sellatix.cms.model;

////////////////////////////////////////////
//   Protection Group Errors              //
////////////////////////////////////////////

public class ProtectActive extends
                                  sellatix.cms.model.CTCUserException {
    public ProtectActive(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public ProtectActive(String message) {
        super(message);
    }
}
