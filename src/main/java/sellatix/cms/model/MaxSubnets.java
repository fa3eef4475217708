/*
 * Exception type under CTCUserException, built from a CORBA UserException or message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxSubnets extends CTCUserException {
  public MaxSubnets(UserException ue) {
    super(ue);
  }
  public MaxSubnets(String s) {
    super(s);
  }
}
