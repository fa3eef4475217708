/*
 * Checked exception constructed either around a CORBA UserException, inheriting its message, or
 * from a string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class BlsrProvisioned extends CTCUserException {
   
   /**
    * Constructor BlsrProvisioned.
    */
   public BlsrProvisioned(UserException userEx) {
      super(userEx);
   }
   /**
    * Constructor BlsrProvisioned.
    */
   public BlsrProvisioned(String str) {
      super(str);
   }
   
}
