/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchMatEntry
       extends CTCUserException
{
	public NoSuchMatEntry(UserException e) {
		super(e);
	}

	public NoSuchMatEntry(String msg) {
		super(msg);
	}
}
