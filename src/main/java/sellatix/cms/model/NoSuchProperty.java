/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchProperty
       extends CTCUserException
{
	public NoSuchProperty(UserException e) {
		super(e);
	}

	public NoSuchProperty(String msg) {
		super(msg);
	}
}
