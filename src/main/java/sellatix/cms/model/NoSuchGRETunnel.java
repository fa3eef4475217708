/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchGRETunnel
       extends CTCUserException
{
	public NoSuchGRETunnel(UserException e) {
		super(e);
	}

	public NoSuchGRETunnel(String msg) {
		super(msg);
	}
}
