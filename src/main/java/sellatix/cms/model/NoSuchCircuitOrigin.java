/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchCircuitOrigin extends CTCUserException {
  public NoSuchCircuitOrigin(UserException ue) {
    super(ue);
  }
  public NoSuchCircuitOrigin(String s) {
    super(s);
  }
}
