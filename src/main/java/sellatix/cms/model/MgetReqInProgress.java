package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MgetReqInProgress extends CTCUserException {
  public MgetReqInProgress(UserException bll) {
    super(bll);
  }
  public MgetReqInProgress(String s) {
    super(s);
  }
}
