/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class ObjDuplicate
       extends CTCUserException
{
  public ObjDuplicate(UserException e) {
    super(e);
  }
  
	public ObjDuplicate(String msg) {
		super(msg);
	}
}
