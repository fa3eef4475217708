package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MgetReqExpiredTimeout extends CTCUserException {
  public MgetReqExpiredTimeout(UserException bll) {
    super(bll);
  }
  public MgetReqExpiredTimeout(String s) {
    super(s);
  }
}
