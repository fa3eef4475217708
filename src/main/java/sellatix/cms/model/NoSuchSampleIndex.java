/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchSampleIndex
       extends CTCUserException
{
	public NoSuchSampleIndex(UserException e) {
		super(e);
	}

	public NoSuchSampleIndex(String msg) {
		super(msg);
	}
}
