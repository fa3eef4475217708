package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MgetReqProtocolError extends CTCUserException {
  public MgetReqProtocolError(UserException bll) {
    super(bll);
  }
  public MgetReqProtocolError(String s) {
    super(s);
  }
}
