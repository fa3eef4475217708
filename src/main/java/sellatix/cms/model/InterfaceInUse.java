package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InterfaceInUse</p>
 * <p>Description: indicates than an operation could not be issued because
 * the port is currently in use, which is usually caused by a service being
 * provisioned on it.
 * </p>
 */
public class InterfaceInUse extends CTCUserException
    {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InterfaceInUse(UserException cause)
      {
      // Nothing beyond CTCUserException is stored here. The type alone tells callers the port is
      // in use, typically by a service.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InterfaceInUse(String detailMsg)
      {
      super(detailMsg);
      }
   }
