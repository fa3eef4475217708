package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxOspfAreaRanges extends CTCUserException {
  public MaxOspfAreaRanges(UserException bll) {
    super(bll);
  }
  public MaxOspfAreaRanges(String s) {
    super(s);
  }
}
