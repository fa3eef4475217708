/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreEtherBandwidth extends CTCUserException {
  public NoMoreEtherBandwidth(UserException ue) {
    super(ue);
  }
  public NoMoreEtherBandwidth(String s) {
    super(s);
  }
}
