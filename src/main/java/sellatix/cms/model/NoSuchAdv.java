package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchAdv extends CTCUserException {
  public NoSuchAdv(UserException bll) {
    super(bll);
  }
  public NoSuchAdv(String s) {
    super(s);
  }
}
