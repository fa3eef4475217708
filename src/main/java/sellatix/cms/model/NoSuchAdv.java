/*
 * Exception type under CTCUserException, built from a CORBA UserException or message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchAdv extends CTCUserException {
  public NoSuchAdv(UserException ue) {
    super(ue);
  }
  public NoSuchAdv(String s) {
    super(s);
  }
}
