package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InvalidData</p>
 * <p>Description: indicates that the modify to an interface was rejected.
 * </p>
 */
public class InvalidData extends CTCUserException
    {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InvalidData(UserException cause)
      {
      // Both constructors pass straight to CTCUserException. The type alone tells callers that an
      // interface modify was rejected.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InvalidData(String detailMsg)
      {
      super(detailMsg);
      }
   }
