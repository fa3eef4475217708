/*
 * Exception built only from a CORBA UserException, which it hands to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidStaticRouteToClassC extends CTCUserException
{
	public InvalidStaticRouteToClassC(UserException inv)
	{
		super(inv);
	}
}
