package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InvalidAreaId</p>
 * <p>Description: indicates that the inputted areaId is invalid.
 * This could be because the intended destination area boundary
 * conditions set on the endpoints prohibits the intended area.
 * </p>
 */
public class InvalidAreaId extends CTCUserException
    {
   /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
   public InvalidAreaId(UserException cause)
      {
      // This class only delegates to CTCUserException. Its type tells callers the area id was
      // refused, for example by endpoint boundary conditions.
      super(cause);
      }

   /**
    * ctor takes detail message which is not the corba version
    * message field but rather a CTC specific message field.
    */
   public InvalidAreaId(String detailMsg)
      {
      super(detailMsg);
      }
    }
