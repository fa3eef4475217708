/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MaxStaticRoutes extends CTCUserException {
  public MaxStaticRoutes(UserException ue) {
    super(ue);
  }
  public MaxStaticRoutes(String s) {
    super(s);
  }
}
