package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WrongNumberOfPaths extends CTCUserException
{
	public WrongNumberOfPaths(UserException valueToBond)
	{
		super(valueToBond);
	}

	public WrongNumberOfPaths(String errorMsg)
	{
	    super(errorMsg);
	}
}
