/*
 * Exception that CTCUserException builds either around a CORBA UserException or from a message
 * string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class TestAccessActive extends CTCUserException {
    public TestAccessActive(UserException userEx) {
        super(userEx);
    }
    
    public TestAccessActive(String errorMsg) {
        super(errorMsg);
    }

}
