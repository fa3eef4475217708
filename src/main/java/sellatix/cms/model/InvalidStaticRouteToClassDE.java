/*
 * Exception built only from a CORBA UserException, which it hands to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidStaticRouteToClassDE extends CTCUserException
{
	public InvalidStaticRouteToClassDE(UserException inv)
	{
		super(inv);
	}
}
