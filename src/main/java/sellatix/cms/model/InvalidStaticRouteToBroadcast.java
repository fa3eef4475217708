/*
 * Exception built only from a CORBA UserException, which it hands to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidStaticRouteToBroadcast extends CTCUserException
{
	public InvalidStaticRouteToBroadcast(UserException inv)
	{
		super(inv);
	}
}
