/*
 * Exception extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchIpcc
       extends CTCUserException
{
	public NoSuchIpcc(UserException e) {
		super(e);
	}

	public NoSuchIpcc(String msg) {
		super(msg);
	}
}
