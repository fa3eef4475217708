/*
 * Exception type under CTCUserException, built from a CORBA UserException or message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoIosConfig extends CTCUserException {
  public NoIosConfig(UserException ue) {
    super(ue);
  }
  public NoIosConfig(String s) {
    super(s);
  }
}
