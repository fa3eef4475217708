package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: IncompatibleTimingMode</p>
 * <p>Description: indicates that a modify was issued to a port that would
 * have put the port in an unsupported timing mode.
 * </p>
 */
public class IncompatibleTimingMode extends CTCUserException
    {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public IncompatibleTimingMode(UserException cause)
      {
      // This class adds no state to CTCUserException. Callers distinguish an unsupported timing
      // mode from other failures by type alone.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public IncompatibleTimingMode(String detailMsg)
      {
      super(detailMsg);
      }
    }
