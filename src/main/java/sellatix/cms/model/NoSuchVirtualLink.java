/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchVirtualLink
       extends CTCUserException
{
	public NoSuchVirtualLink(UserException e) {
		super(e);
	}

	public NoSuchVirtualLink(String msg) {
		super(msg);
	}
}
