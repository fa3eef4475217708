package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoLanAccess extends CTCUserException {
  public NoLanAccess(UserException bll) {
    super(bll);
  }
  public NoLanAccess(String s) {
    super(s);
  }
}
