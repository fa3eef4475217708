/*
 * Exception extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NotReady
       extends CTCUserException
{
	public NotReady(UserException e) {
		super(e);
	}

	public NotReady(String msg) {
		super(msg);
	}
}
