/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchConnection extends CTCUserException {
  public NoSuchConnection(UserException ue) {
    super(ue);
  }
  public NoSuchConnection(String s) {
    super(s);
  }
}
