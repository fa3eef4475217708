/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchLoopback
       extends CTCUserException
{
	public NoSuchLoopback(UserException e) {
		super(e);
	}

	public NoSuchLoopback(String msg) {
		super(msg);
	}
}
