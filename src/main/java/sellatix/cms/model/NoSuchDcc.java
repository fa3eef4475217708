/*
 * Exception type under CTCUserException, built from a CORBA UserException or message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchDcc extends CTCUserException {
  public NoSuchDcc(UserException ue) {
    super(ue);
  }
  public NoSuchDcc(String s) {
    super(s);
  }
}
