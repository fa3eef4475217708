/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class LspSizeExceedsMtu extends CTCUserException {
  public LspSizeExceedsMtu(UserException ue) {
    super(ue);
  }
  public LspSizeExceedsMtu(String s) {
    super(s);
  }
}
