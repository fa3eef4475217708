/*
 * Exception built only from a CORBA UserException, which it hands to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidStaticRouteToLocalNet extends CTCUserException
{
	public InvalidStaticRouteToLocalNet(UserException inv)
	{
		super(inv);
	}
}
