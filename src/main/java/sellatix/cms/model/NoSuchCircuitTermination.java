package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchCircuitTermination extends CTCUserException {
  public NoSuchCircuitTermination(UserException bll) {
    super(bll);
  }
  public NoSuchCircuitTermination(String s) {
    super(s);
  }
}
