/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxOutstandingTarpRequests extends CTCUserException {
  public MaxOutstandingTarpRequests(UserException ue) {
    super(ue);
  }
  public MaxOutstandingTarpRequests(String s) {
    super(s);
  }
}
