/*
 * Exception type under CTCUserException, built from a CORBA UserException or message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreVlan extends CTCUserException {
  public NoMoreVlan(UserException ue) {
    super(ue);
  }
  public NoMoreVlan(String s) {
    super(s);
  }
}
