/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxOspfAreaRanges extends CTCUserException {
  public MaxOspfAreaRanges(UserException ue) {
    super(ue);
  }
  public MaxOspfAreaRanges(String s) {
    super(s);
  }
}
