/*
 * Exception built only from a CORBA UserException, which it hands to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidStaticRouteToAllOnes extends CTCUserException
{
	public InvalidStaticRouteToAllOnes(UserException inv)
	{
		super(inv);
	}
}
