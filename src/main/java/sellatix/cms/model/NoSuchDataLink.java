/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchDataLink extends CTCUserException {
  public NoSuchDataLink(UserException ue) {
    super(ue);
  }
  public NoSuchDataLink(String s) {
    super(s);
  }
}
