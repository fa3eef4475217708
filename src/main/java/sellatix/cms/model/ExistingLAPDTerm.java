package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * LAPD Termination already exists.  For example during a create we try to add
   an LAPD termination to a port, but the port already has one.
 *
 */
public class ExistingLAPDTerm extends CTCUserException {

/**
 * Constructor for ExistingLAPDTerm.
 * @param ex
 */
public ExistingLAPDTerm(UserException ex) {
	 // Wraps a CORBA UserException; use the String form when no CORBA exception is at hand.
	 super(ex);
    }
/**
 * Constructor for ExistingLAPDTerm.
 * @param message
 */
public ExistingLAPDTerm(String message) {
	 super(message);
    }

}
