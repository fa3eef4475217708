/*
 * Exception that hands a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WrongNumberOfPaths extends CTCUserException
{
	public WrongNumberOfPaths(UserException ue)
	{
		super(ue);
	}

	public WrongNumberOfPaths(String errorMsg)
	{
	    super(errorMsg);
	}
}
