package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class LspSizeExceedsMtu extends CTCUserException {
  public LspSizeExceedsMtu(UserException bll) {
    super(bll);
  }
  public LspSizeExceedsMtu(String s) {
    super(s);
  }
}
