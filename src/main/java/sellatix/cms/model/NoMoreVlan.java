package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreVlan extends CTCUserException {
  public NoMoreVlan(UserException bll) {
    super(bll);
  }
  public NoMoreVlan(String s) {
    super(s);
  }
}
