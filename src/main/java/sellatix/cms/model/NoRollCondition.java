/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoRollCondition extends CTCUserException {
  public NoRollCondition(UserException ue) {
    super(ue);
  }
  public NoRollCondition(String s) {
    super(s);
  }
}
