/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class ObjNotFound
       extends CTCUserException 
{
  public ObjNotFound(UserException e) {
    super(e);
	}

	public ObjNotFound(String msg) {
		super(msg);
	}
}
