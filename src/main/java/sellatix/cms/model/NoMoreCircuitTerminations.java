/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreCircuitTerminations extends CTCUserException  {
  public NoMoreCircuitTerminations(UserException ue) {
    super(ue);
  }
  public NoMoreCircuitTerminations(String s) {
    super(s);
  }
}
