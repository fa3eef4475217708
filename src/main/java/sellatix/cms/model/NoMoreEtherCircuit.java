/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreEtherCircuit extends CTCUserException {
  public NoMoreEtherCircuit(UserException ue) {
    super(ue);
  }
  public NoMoreEtherCircuit(String s) {
    super(s);
  }
}
