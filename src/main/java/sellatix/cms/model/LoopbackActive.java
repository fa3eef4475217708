/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class LoopbackActive extends CTCUserException {
  public LoopbackActive(UserException ue) {
    super(ue);
  }
  public LoopbackActive(String s) {
    super(s);
  }
}
