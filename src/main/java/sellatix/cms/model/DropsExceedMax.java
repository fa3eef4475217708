package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Exception for CMS action of some functionality when maximum 
 * drop counts is exceeded.
 */
public class DropsExceedMax
	extends CTCUserException {

    /**
     * Wraps a CORBA UserException; the String constructor takes a message instead.
     */
    public DropsExceedMax(UserException  e) {
	super(e);
    }

    public DropsExceedMax(String msg) {
	super(msg);
    }
}
