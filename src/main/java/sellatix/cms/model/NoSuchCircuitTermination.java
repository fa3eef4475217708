/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchCircuitTermination extends CTCUserException {
  public NoSuchCircuitTermination(UserException ue) {
    super(ue);
  }
  public NoSuchCircuitTermination(String s) {
    super(s);
  }
}
