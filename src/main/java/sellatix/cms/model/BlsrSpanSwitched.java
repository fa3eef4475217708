/*
 * Checked exception that wraps a CORBA UserException, taking its message, or holds a given string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class BlsrSpanSwitched extends CTCUserException {
   
   /**
    * Constructor BlsrSpanSwitched.
    */
   public BlsrSpanSwitched(UserException userEx) {
      super(userEx);
   }
   /**
    * Constructor BlsrSpanSwitched.
    */
   public BlsrSpanSwitched(String str) {
      super(str);
   }
}
