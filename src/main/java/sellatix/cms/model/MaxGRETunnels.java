package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxGRETunnels extends CTCUserException {
  public MaxGRETunnels(UserException bll) {
    super(bll);
  }
  public MaxGRETunnels(String s) {
    super(s);
  }
}
