/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreUcpInterfaces extends CTCUserException {
  public NoMoreUcpInterfaces(UserException ue) {
    super(ue);
  }
  public NoMoreUcpInterfaces(String s) {
    super(s);
  }
}
