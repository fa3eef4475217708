package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class AnsNotRegulated extends CTCUserException {
   
   /**
    * Constructor AnsNotRegulated.
    * @param userEx
    */
   public AnsNotRegulated(UserException userEx) {
	   super(userEx);
   }
   /**
    * Constructor AnsNotRegulated.
    * @param msg
    */
   public AnsNotRegulated(String msg) {
	   // Message-only form: getUserException returns null for this instance.
	   super(msg);
   }
}
