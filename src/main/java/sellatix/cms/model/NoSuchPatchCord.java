/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchPatchCord
       extends CTCUserException
{
	public NoSuchPatchCord(UserException e) {
		super(e);
	}

	public NoSuchPatchCord(String msg) {
		super(msg);
	}
}
