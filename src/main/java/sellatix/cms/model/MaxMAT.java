/*
 * Exception type under CTCUserException, built from a CORBA UserException or message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxMAT extends CTCUserException {
  public MaxMAT(UserException ue) {
    super(ue);
  }
  public MaxMAT(String s) {
    super(s);
  }
}
