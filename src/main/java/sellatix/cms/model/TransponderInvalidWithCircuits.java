/*
 * Exception that passes either a CORBA UserException or an error message string on to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class TransponderInvalidWithCircuits extends CTCUserException {

	public TransponderInvalidWithCircuits ( UserException ue )
    {
        super( ue );
    }

	public TransponderInvalidWithCircuits(String errormessage) {
		super(errormessage);
	}
}
