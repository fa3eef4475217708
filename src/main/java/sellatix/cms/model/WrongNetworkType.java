package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WrongNetworkType extends CTCUserException
{
	public WrongNetworkType(UserException valueToBond)
	{
		super(valueToBond);
	}

	public WrongNetworkType(String errorMsg)
	{
	    super(errorMsg);
	}
}
