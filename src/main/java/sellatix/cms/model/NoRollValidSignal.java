package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoRollValidSignal extends CTCUserException {
  public NoRollValidSignal(UserException bll) {
    super(bll);
  }
  public NoRollValidSignal(String s) {
    super(s);
  }
}
