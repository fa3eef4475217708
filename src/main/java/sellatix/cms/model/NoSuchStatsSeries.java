/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchStatsSeries
       extends CTCUserException
{
	public NoSuchStatsSeries(UserException e) {
		super(e);
	}

	public NoSuchStatsSeries(String msg) {
		super(msg);
	}
}
