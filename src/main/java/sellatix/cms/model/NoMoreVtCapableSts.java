/*
 * Exception type under CTCUserException, built from a CORBA UserException or message, that also
 * carries a node name, empty until setNodeName is called.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoMoreVtCapableSts extends CTCUserException {
  private String nodeName="";

  public NoMoreVtCapableSts(UserException ue) {
    super(ue);
  }
  public NoMoreVtCapableSts(String s) {
    super(s);
  }
  public void setNodeName(String n) {
    nodeName=n;
  }
  public String getNodeName() {
    return nodeName;
  }
}
