/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchCircuit extends CTCUserException {
  public NoSuchCircuit(UserException ue) {
    super(ue);
  }
  public NoSuchCircuit(String s) {
    super(s);
  }
}
