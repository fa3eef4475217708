/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxOspfVlink extends CTCUserException {
  public MaxOspfVlink(UserException ue) {
    super(ue);
  }
  public MaxOspfVlink(String s) {
    super(s);
  }
}
