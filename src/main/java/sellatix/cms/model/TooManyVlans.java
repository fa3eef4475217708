package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Has the same four constructors as the other VLAN exceptions here: message, message with cause,
 * none, and CORBA UserException.
 */
public class TooManyVlans extends CTCUserException {
       /**
        * Constructs a TooManyVlans with specified detail message.
        * 
        * @param s
        *            the detail message
        */
       public TooManyVlans(String s) {
           super(s);
       }

       /**
        * Constructs a TooManyVlans with specified detail message and cause.
        * 
        * @param s
        *            the detail message therefore
        * @param cause
        *            the cause (which is saved for later retrieval by the
        *            getCause() method). (A null value is permitted, and indicates
        *            that the cause is nonexistent or unknown.)
        */
       public TooManyVlans(String s, Throwable cause) {
           super(s, cause);
       }

       /**
        * Constructs a TooManyVlans with no specified detail message.
        */
       public TooManyVlans() {
           super();
       }				
       
	   /**
		 * Constructs a TooManyVlans with specified CORBA User Exception
		 *            
		 */       
	   public TooManyVlans(UserException ue) {
           super(ue);
	   }
}
