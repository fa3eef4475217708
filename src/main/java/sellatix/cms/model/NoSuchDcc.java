package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchDcc extends CTCUserException {
  public NoSuchDcc(UserException bll) {
    super(bll);
  }
  public NoSuchDcc(String s) {
    super(s);
  }
}
