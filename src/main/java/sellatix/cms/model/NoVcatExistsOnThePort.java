/*
 * Exception type extending CTCUserException; one constructor takes a CORBA UserException, the
 * other a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoVcatExistsOnThePort
       extends CTCUserException
{
   public NoVcatExistsOnThePort(UserException e) {
      super(e);
   }

   public NoVcatExistsOnThePort(String msg) {
      super(msg);
   }
}
