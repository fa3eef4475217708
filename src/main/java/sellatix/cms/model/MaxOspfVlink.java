package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxOspfVlink extends CTCUserException {
  public MaxOspfVlink(UserException bll) {
    super(bll);
  }
  public MaxOspfVlink(String s) {
    super(s);
  }
}
