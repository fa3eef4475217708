/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoRollValidSignal extends CTCUserException {
  public NoRollValidSignal(UserException ue) {
    super(ue);
  }
  public NoRollValidSignal(String s) {
    super(s);
  }
}
