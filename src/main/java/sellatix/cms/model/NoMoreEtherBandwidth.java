package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreEtherBandwidth extends CTCUserException {
  public NoMoreEtherBandwidth(UserException bll) {
    super(bll);
  }
  public NoMoreEtherBandwidth(String s) {
    super(s);
  }
}
