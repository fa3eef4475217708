/*
 * Exception extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchVcat
       extends CTCUserException
{
	public NoSuchVcat(UserException e) {
		super(e);
	}

	public NoSuchVcat(String msg) {
		super(msg);
	}
}
