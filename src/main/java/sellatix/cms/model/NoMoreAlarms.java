package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreAlarms extends CTCUserException {
  public NoMoreAlarms(UserException bll) {
    super(bll);
  }
  public NoMoreAlarms(String s) {
    super(s);
  }
}
