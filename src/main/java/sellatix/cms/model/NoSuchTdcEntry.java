/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchTdcEntry
       extends CTCUserException
{
	public NoSuchTdcEntry(UserException e) {
		super(e);
	}

	public NoSuchTdcEntry(String msg) {
		super(msg);
	}
}
