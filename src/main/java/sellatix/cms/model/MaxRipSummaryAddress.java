/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxRipSummaryAddress extends CTCUserException {
  public MaxRipSummaryAddress(UserException ue) {
    super(ue);
  }
  public MaxRipSummaryAddress(String s) {
    super(s);
  }
}
