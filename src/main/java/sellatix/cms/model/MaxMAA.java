/*
 * Exception type under CTCUserException, built from a CORBA UserException or message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxMAA extends CTCUserException {
  public MaxMAA(UserException ue) {
    super(ue);
  }
  public MaxMAA(String s) {
    super(s);
  }
}
