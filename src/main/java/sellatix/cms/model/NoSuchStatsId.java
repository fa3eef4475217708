/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchStatsId
       extends CTCUserException
{
	public NoSuchStatsId(UserException e) {
		super(e);
	}

	public NoSuchStatsId(String msg) {
		super(msg);
	}
}
