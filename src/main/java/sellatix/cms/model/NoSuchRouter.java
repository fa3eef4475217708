/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchRouter
       extends CTCUserException 
{
	public NoSuchRouter(UserException e) {
		super(e);
	}

	public NoSuchRouter(String msg) {
		super(msg);
	}
}
