/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxGRETunnels extends CTCUserException {
  public MaxGRETunnels(UserException ue) {
    super(ue);
  }
  public MaxGRETunnels(String s) {
    super(s);
  }
}
