package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoConditionsToRun extends CTCUserException {
  public NoConditionsToRun(UserException bll) {
    super(bll);
  }
  public NoConditionsToRun(String s) {
    super(s);
  }
}
