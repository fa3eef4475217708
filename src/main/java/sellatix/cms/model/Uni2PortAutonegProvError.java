package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class Uni2PortAutonegProvError extends CTCUserException {
    
	/**
	 * Uni2PortAutonegProvError constructor comment.
	 * @param valueToBond org.omg.CORBA.UserException
	 */
	public Uni2PortAutonegProvError(UserException valueToBond) {
	    super(valueToBond);
	}
	
	/**
     * Uni2PortAutonegProvError constructor comment.
     * @param message java.lang.String
     */
    public Uni2PortAutonegProvError( String message) {
        super( message);
    }
}
