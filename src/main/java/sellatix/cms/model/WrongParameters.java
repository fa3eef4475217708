/*
 * Exception constructed from a CORBA UserException or an error message through CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WrongParameters extends CTCUserException
{
	public WrongParameters(UserException ue)
	{
		super(ue);
	}

	public WrongParameters(String errorMsg)
	{
	    super(errorMsg);
	}
}
