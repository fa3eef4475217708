/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchParameter
       extends CTCUserException
{
	public NoSuchParameter(UserException e) {
		super(e);
	}

	public NoSuchParameter(String msg) {
		super(msg);
	}
}
