/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchElement
       extends CTCUserException
{
	public NoSuchElement(UserException e) {
		super(e);
	}

	public NoSuchElement(String msg) {
		super(msg);
	}
}
