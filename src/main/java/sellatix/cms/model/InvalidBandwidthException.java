package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InvalidBandwidthException</p>
 * <p>Description: indicates that the inputted service end label
 * requested more bandwidth that the model that represents the
 * entity can support.
 * </p>
 */
public class InvalidBandwidthException extends CTCUserException
   {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InvalidBandwidthException(UserException cause)
      {
      // Nothing beyond CTCUserException is kept here. The type alone tells callers the requested
      // bandwidth exceeded what the model supports.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InvalidBandwidthException(String detailMsg)
      {
      super(detailMsg);
      }
   }
