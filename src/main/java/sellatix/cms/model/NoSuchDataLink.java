package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchDataLink extends CTCUserException {
  public NoSuchDataLink(UserException bll) {
    super(bll);
  }
  public NoSuchDataLink(String s) {
    super(s);
  }
}
