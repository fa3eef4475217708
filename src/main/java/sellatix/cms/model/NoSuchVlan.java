/*
 * Exception extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchVlan
       extends CTCUserException
{
	public NoSuchVlan(UserException e) {
		super(e);
	}

	public NoSuchVlan(String msg) {
		super(msg);
	}
}
