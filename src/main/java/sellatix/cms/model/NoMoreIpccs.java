package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreIpccs extends CTCUserException {
  public NoMoreIpccs(UserException bll) {
    super(bll);
  }
  public NoMoreIpccs(String s) {
    super(s);
  }
}
