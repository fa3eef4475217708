package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InvalidClockSource</p>
 * <p>Description: indicates that a modify to a clock source was received
 * which would have put the clock into an unsupported configuration.
 * </p>
 */
public class InvalidClockSource extends CTCUserException
    {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InvalidClockSource(UserException cause)
      {
      // This class only delegates to CTCUserException. The type alone tells callers the clock
      // source change was refused.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InvalidClockSource(String detailMsg)
      {
      super(detailMsg);
      }
   }
