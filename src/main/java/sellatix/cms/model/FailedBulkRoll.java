package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * The bulk roll that was performed did not roll all of the circuits that
     were suppose to be rolled.
 *
 */
public class FailedBulkRoll extends CTCUserException {

/**
 * Constructor for FailedBulkRoll.
 * @param ex
 */
public FailedBulkRoll(UserException ex) {
	 // Wraps a CORBA UserException; raised when a bulk roll leaves some circuits unrolled.
	 super(ex);
    }
/**
 * Constructor for FailedBulkRoll.
 * @param message
 */
public FailedBulkRoll(String message) {
	 super(message);
    }
}
