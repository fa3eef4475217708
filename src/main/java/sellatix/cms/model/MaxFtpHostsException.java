/*
 * Exception type extending CTCUserException; both constructors pass a CORBA UserException or
 * message straight up.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxFtpHostsException extends CTCUserException {
  public MaxFtpHostsException(UserException ue) {
    super(ue);
  }
  public MaxFtpHostsException(String s) {
    super(s);
  }
}
