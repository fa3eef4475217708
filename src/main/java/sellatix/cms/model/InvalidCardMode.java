package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InvalidCardMode</p>
 * <p>Description: indicates that the modify was received on an invalid
 * card mode.
 * </p>
 */
public class InvalidCardMode extends CTCUserException
    {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InvalidCardMode(UserException cause)
      {
      // This class only passes through to CTCUserException. Callers recognize a modify refused for
      // the card mode by this type.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InvalidCardMode(String detailMsg)
      {
      super(detailMsg);
      }
    }
