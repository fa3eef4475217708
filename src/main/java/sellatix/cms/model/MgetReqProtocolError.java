/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MgetReqProtocolError extends CTCUserException {
  public MgetReqProtocolError(UserException ue) {
    super(ue);
  }
  public MgetReqProtocolError(String s) {
    super(s);
  }
}
