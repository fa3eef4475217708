package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreCircuitTerminations extends CTCUserException  {
  public NoMoreCircuitTerminations(UserException bll) {
    super(bll);
  }
  public NoMoreCircuitTerminations(String s) {
    super(s);
  }
}
