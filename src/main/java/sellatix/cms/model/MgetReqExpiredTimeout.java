/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MgetReqExpiredTimeout extends CTCUserException {
  public MgetReqExpiredTimeout(UserException ue) {
    super(ue);
  }
  public MgetReqExpiredTimeout(String s) {
    super(s);
  }
}
