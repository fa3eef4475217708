/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreCircuitOrigins extends CTCUserException  {
  public NoMoreCircuitOrigins(UserException ue) {
    super(ue);
  }
  public NoMoreCircuitOrigins(String s) {
    super(s);
  }
}
