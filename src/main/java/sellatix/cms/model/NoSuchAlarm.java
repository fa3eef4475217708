package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchAlarm extends CTCUserException {
  public NoSuchAlarm(UserException bll) {
    super(bll);
  }
  public NoSuchAlarm(String s) {
    super(s);
  }
}
