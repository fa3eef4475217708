package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxFtpHostsException extends CTCUserException {
  public MaxFtpHostsException(UserException bll) {
    super(bll);
  }
  public MaxFtpHostsException(String s) {
    super(s);
  }
}
