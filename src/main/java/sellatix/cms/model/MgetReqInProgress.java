/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MgetReqInProgress extends CTCUserException {
  public MgetReqInProgress(UserException ue) {
    super(ue);
  }
  public MgetReqInProgress(String s) {
    super(s);
  }
}
