/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxSnmpDestinations extends CTCUserException {
  public MaxSnmpDestinations(UserException ue) {
    super(ue);
  }
  public MaxSnmpDestinations(String s) {
    super(s);
  }
}
