package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchCircuit extends CTCUserException {
  public NoSuchCircuit(UserException bll) {
    super(bll);
  }
  public NoSuchCircuit(String s) {
    super(s);
  }
}
