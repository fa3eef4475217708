package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchAreaAddress extends CTCUserException {
  public NoSuchAreaAddress(UserException bll) {
    super(bll);
  }
  public NoSuchAreaAddress(String s) {
    super(s);
  }
}
