/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidProtectionOp extends CTCUserException {
	public InvalidProtectionOp (UserException inv) {
		super(inv);
	}
    

	public InvalidProtectionOp(String errorString) {
		super(errorString);
	}

    /**
     * Always returns this fixed text, so the string given to either constructor never shows
     * through getMessage.
     */
    public String getMessage() {
        return "Unable to switch.  A higher priority request might be present.";
    }
}
