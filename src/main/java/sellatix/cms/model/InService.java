package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InService</p>
 * <p>Description: indicates that the operation could not complete
 * because it would put a service in an inconsistent state.
 * </p>
 */
public class InService extends CTCUserException
   {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InService(UserException cause)
      {
      // Both constructors only delegate to CTCUserException. The exception type itself is what
      // tells callers which failure occurred.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InService(String detailMsg)
      {
      super(detailMsg);
      }
   }
