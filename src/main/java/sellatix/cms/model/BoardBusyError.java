package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class BoardBusyError extends CTCUserException {
   /**
    * Constructor BoardBusyError.
    * @param userEx
    */
   public BoardBusyError(UserException userEx) {
      super(userEx);
   }
	
   /**
    * Constructor BoardBusyError.
    * @param str
    */
   public BoardBusyError(String str) {
      // Without a UserException, printStackTrace prints User Exception is null before this trace.
      super(str);
   }

}
