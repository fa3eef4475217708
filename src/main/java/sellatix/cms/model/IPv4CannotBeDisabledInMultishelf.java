/*
 * CTCUserException subtype that can be built from a CORBA UserException or from a plain message,
 * and hands either one to the superclass.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class IPv4CannotBeDisabledInMultishelf extends CTCUserException {
    public IPv4CannotBeDisabledInMultishelf(UserException e) {
        super(e);
    }

    public IPv4CannotBeDisabledInMultishelf(String errorMessage) {
        super(errorMessage);
    }
}
