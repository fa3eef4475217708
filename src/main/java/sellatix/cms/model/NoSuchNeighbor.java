/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchNeighbor
       extends CTCUserException
{
	public NoSuchNeighbor(UserException e) {
		super(e);
	}

	public NoSuchNeighbor(String msg) {
		super(msg);
	}
}
