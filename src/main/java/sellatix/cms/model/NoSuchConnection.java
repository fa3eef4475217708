package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchConnection extends CTCUserException {
  public NoSuchConnection(UserException bll) {
    super(bll);
  }
  public NoSuchConnection(String s) {
    super(s);
  }
}
