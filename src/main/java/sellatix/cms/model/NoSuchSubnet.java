/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchSubnet
       extends CTCUserException
{
	public NoSuchSubnet(UserException e) {
		super(e);
	}

	public NoSuchSubnet(String msg) {
		super(msg);
	}
}
