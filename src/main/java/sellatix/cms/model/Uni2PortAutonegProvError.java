package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Built from a CORBA UserException or a message string, each passed unchanged to CTCUserException.
 */
public class Uni2PortAutonegProvError extends CTCUserException {
    
	/**
	 * Uni2PortAutonegProvError constructor comment.
	 * @param ue org.omg.CORBA.UserException
	 */
	public Uni2PortAutonegProvError(UserException ue) {
	    super(ue);
	}
	
	/**
     * Uni2PortAutonegProvError constructor comment.
     * @param message java.lang.String
     */
    public Uni2PortAutonegProvError( String message) {
        super( message);
    }
}
