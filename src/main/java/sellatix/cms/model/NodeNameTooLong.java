/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NodeNameTooLong
       extends CTCUserException
{
	public NodeNameTooLong(UserException e) {
		super(e);
	}

	public NodeNameTooLong(String msg) {
		super(msg);
	}
}
