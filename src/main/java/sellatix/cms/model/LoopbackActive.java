package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class LoopbackActive extends CTCUserException {
  public LoopbackActive(UserException bll) {
    super(bll);
  }
  public LoopbackActive(String s) {
    super(s);
  }
}
