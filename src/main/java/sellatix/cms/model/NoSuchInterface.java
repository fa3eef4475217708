/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchInterface
       extends CTCUserException
{
	public NoSuchInterface(UserException e) {
		super(e);
	}

	public NoSuchInterface(String msg) {
		super(msg);
	}
}
