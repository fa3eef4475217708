package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreNeighbors extends CTCUserException {
  public NoMoreNeighbors(UserException bll) {
    super(bll);
  }
  public NoMoreNeighbors(String s) {
    super(s);
  }
}
