package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxMAA extends CTCUserException {
  public MaxMAA(UserException bll) {
    super(bll);
  }
  public MaxMAA(String s) {
    super(s);
  }
}
