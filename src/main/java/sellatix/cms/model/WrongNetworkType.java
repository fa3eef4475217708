/*
 * Exception made from a CORBA UserException or an error string via CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WrongNetworkType extends CTCUserException
{
	public WrongNetworkType(UserException ue)
	{
		super(ue);
	}

	public WrongNetworkType(String errorMsg)
	{
	    super(errorMsg);
	}
}
