package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InvalidCircuitInfoParameters</p>
 * <p>Description: indicates that some items within the inputted
 * CircuitRegistration were invalid and caused the creation of
 * this circuit to be aborted.
 * </p>
 */
public class InvalidCircuitInfoParameters extends CTCUserException
   {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InvalidCircuitInfoParameters(UserException cause)
      {
      // This class only delegates to CTCUserException. The type marks a circuit creation aborted
      // because of invalid registration items.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InvalidCircuitInfoParameters(String detailMsg)
      {
      super(detailMsg);
      }
   }
