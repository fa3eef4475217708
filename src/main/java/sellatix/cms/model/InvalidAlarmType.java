package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InvalidAlarmType</p>
 * <p>Description: indicates that the alarm type was rejected probably due to
 * the fact that the type is not valid for the related card
 * </p>
 */
public class InvalidAlarmType extends CTCUserException
    {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InvalidAlarmType(UserException cause)
      {
      // This class holds no extra state. Callers distinguish an alarm type refused for the card by
      // catching this type.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InvalidAlarmType(String detailMsg)
      {
      super(detailMsg);
      }
    }
