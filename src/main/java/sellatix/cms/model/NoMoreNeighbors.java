/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreNeighbors extends CTCUserException {
  public NoMoreNeighbors(UserException ue) {
    super(ue);
  }
  public NoMoreNeighbors(String s) {
    super(s);
  }
}
