package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NeighborInUse extends CTCUserException {
  public NeighborInUse(UserException bll) {
    super(bll);
  }
  public NeighborInUse(String s) {
    super(s);
  }
}
