/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NotATT54016Mode
       extends CTCUserException
{
	public NotATT54016Mode(UserException e) {
		super(e);
	}

	public NotATT54016Mode(String msg) {
		super(msg);
	}
}
