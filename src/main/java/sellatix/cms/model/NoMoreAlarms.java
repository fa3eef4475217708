/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreAlarms extends CTCUserException {
  public NoMoreAlarms(UserException ue) {
    super(ue);
  }
  public NoMoreAlarms(String s) {
    super(s);
  }
}
