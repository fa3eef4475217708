package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreUcpInterfaces extends CTCUserException {
  public NoMoreUcpInterfaces(UserException bll) {
    super(bll);
  }
  public NoMoreUcpInterfaces(String s) {
    super(s);
  }
}
