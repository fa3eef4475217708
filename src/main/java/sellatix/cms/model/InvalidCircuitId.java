package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InvalidCircuitId</p>
 * <p>Description: indicates that the circuitId was rejected probably due to
 * the fact that it conflicts with another circuitId.
 * </p>
 */
public class InvalidCircuitId extends CTCUserException
    {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InvalidCircuitId(UserException cause)
      {
      // This class adds no state to CTCUserException. The type itself tells callers that the
      // circuit id was rejected.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InvalidCircuitId(String detailMsg)
      {
      super(detailMsg);
      }
    }
