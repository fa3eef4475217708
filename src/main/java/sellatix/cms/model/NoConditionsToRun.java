/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoConditionsToRun extends CTCUserException {
  public NoConditionsToRun(UserException ue) {
    super(ue);
  }
  public NoConditionsToRun(String s) {
    super(s);
  }
}
