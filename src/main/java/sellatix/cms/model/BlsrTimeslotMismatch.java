/*
 * Checked exception created from a CORBA UserException, whose message it adopts, or from a plain
 * string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class BlsrTimeslotMismatch extends CTCUserException {
   
   /**
    * Constructor BlsrTimeslotMismatch.
    */
   public BlsrTimeslotMismatch(UserException userEx) {
      super(userEx);
   }
   /**
    * Constructor BlsrTimeslotMismatch.
    */
   public BlsrTimeslotMismatch(String str) {
      super(str);
   }
}
