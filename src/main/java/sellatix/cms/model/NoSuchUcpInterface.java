/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchUcpInterface
       extends CTCUserException
{
	public NoSuchUcpInterface(UserException e) {
		super(e);
	}

	public NoSuchUcpInterface(String msg) {
		super(msg);
	}
}
