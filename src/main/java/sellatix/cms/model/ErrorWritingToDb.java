package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Error writing to the database.
 *
 */
public class ErrorWritingToDb extends CTCUserException {

/**
 * Constructor for ErrorWritingToDb.
 * @param ex
 */
public ErrorWritingToDb(UserException ex) {
	 // Wraps a CORBA UserException; use the String form when only a message is available.
	 super(ex);
    }
/**
 * Constructor for ErrorWritingToDb.
 * @param message
 */
public ErrorWritingToDb(String message) {
	 super(message);
    }

}
