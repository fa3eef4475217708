/*
 * Exception type under CTCUserException, built from a CORBA UserException or message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoLanAccess extends CTCUserException {
  public NoLanAccess(UserException ue) {
    super(ue);
  }
  public NoLanAccess(String s) {
    super(s);
  }
}
