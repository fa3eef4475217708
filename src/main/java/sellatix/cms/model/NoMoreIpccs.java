/*
 * Exception type under CTCUserException, built from a CORBA UserException or message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreIpccs extends CTCUserException {
  public NoMoreIpccs(UserException ue) {
    super(ue);
  }
  public NoMoreIpccs(String s) {
    super(s);
  }
}
