/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NotT1403Mode
       extends CTCUserException
{
  public NotT1403Mode(UserException e) {
		super(e);
	}

	public NotT1403Mode(String msg) {
		super(msg);
	}
}
