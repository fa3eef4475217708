package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InvalidCircuitName</p>
 * <p>Description: indicates that the circuit name could not be allocated for this
 * circuit request; most likely because it is not unique.
 * </p>
 */
public class InvalidCircuitName extends CTCUserException
    {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InvalidCircuitName(UserException cause)
      {
      // Nothing is added to CTCUserException here. Catching this type tells callers the circuit
      // name could not be allocated.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InvalidCircuitName(String detailMsg)
      {
      super(detailMsg);
      }
    }
