package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Can't delete an end-point if it is in use
 *
 */
public class EndPointInUse extends CTCUserException {

/**
 * Constructor for EndPointInUse.
 * @param ex
 */
public EndPointInUse(UserException ex) {
    // Wraps a CORBA UserException; the String constructor below takes a plain message instead.
    super(ex);
    }

/**
 * Constructor for EndPointInUse.
 * @param message
 */
public EndPointInUse(String message)
    {
    super(message);
	}

}
