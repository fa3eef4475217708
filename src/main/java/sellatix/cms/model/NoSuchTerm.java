/*
 * Exception extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchTerm
       extends CTCUserException
{
	public NoSuchTerm(UserException e) {
		super(e);
	}

	public NoSuchTerm(String msg) {
		super(msg);
	}
}
