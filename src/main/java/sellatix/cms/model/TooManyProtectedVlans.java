package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Offers message, message with cause, no argument and CORBA UserException constructors, each
 * passed straight to CTCUserException.
 */
public class TooManyProtectedVlans extends CTCUserException {
    /**
     * Constructs a TooManyProtectedVlans with specified detail message.
     * 
     * @param s
     *            the detail message
     */
    public TooManyProtectedVlans(String s) {
        super(s);
    }

    /**
     * Constructs a TooManyProtectedVlans with specified detail message and
     * cause.
     * 
     * @param s
     *            the detail message therefore
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            getCause() method). (A null value is permitted, and indicates
     *            that the cause is nonexistent or unknown.)
     */
    public TooManyProtectedVlans(String s, Throwable cause) {
        super(s, cause);
    }

    /**
     * Constructs a TooManyProtectedVlans with no specified detail message.
     */
    public TooManyProtectedVlans() {
        super();
    }
    
    /**
	 * Constructs a TooManyProtectedVlans with specified CORBA User Exception
	 *            
	 */    
    public TooManyProtectedVlans(UserException ue) {
		super(ue);
    }
}
