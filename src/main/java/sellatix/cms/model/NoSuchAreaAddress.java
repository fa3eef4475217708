/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchAreaAddress extends CTCUserException {
  public NoSuchAreaAddress(UserException ue) {
    super(ue);
  }
  public NoSuchAreaAddress(String s) {
    super(s);
  }
}
