package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InvalidALSMode</p>
 * <p>Description: indicates that the inputted ALS mode could not be
 * set on the interface.
 * </p>
 */
public class InvalidALSMode extends CTCUserException
    {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InvalidALSMode(UserException cause)
      {
      // This class only delegates to CTCUserException. The type itself tells callers that the ALS
      // mode was rejected.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InvalidALSMode(String detailMsg)
      {
      super(detailMsg);
      }
    }
