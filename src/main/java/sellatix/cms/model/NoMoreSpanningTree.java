/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreSpanningTree extends CTCUserException {
  public NoMoreSpanningTree(UserException ue) {
    super(ue);
  }
  public NoMoreSpanningTree(String s) {
    super(s);
  }
}
