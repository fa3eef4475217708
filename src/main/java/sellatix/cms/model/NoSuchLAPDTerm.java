/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchLAPDTerm
       extends CTCUserException
{
	public NoSuchLAPDTerm(UserException e) {
		super(e);
	}

	public NoSuchLAPDTerm(String msg) {
		super(msg);
	}
}
