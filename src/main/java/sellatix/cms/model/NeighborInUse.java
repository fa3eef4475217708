/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NeighborInUse extends CTCUserException {
  public NeighborInUse(UserException ue) {
    super(ue);
  }
  public NeighborInUse(String s) {
    super(s);
  }
}
