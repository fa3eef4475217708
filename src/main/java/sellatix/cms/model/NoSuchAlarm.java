/*
 * Exception type under CTCUserException, built from a CORBA UserException or message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchAlarm extends CTCUserException {
  public NoSuchAlarm(UserException ue) {
    super(ue);
  }
  public NoSuchAlarm(String s) {
    super(s);
  }
}
