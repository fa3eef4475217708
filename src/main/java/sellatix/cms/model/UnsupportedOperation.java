package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UnsupportedOperation extends CTCUserException
{
	public UnsupportedOperation(UserException valueToBond)
	{
		super(valueToBond);
	}

	public UnsupportedOperation(String errorMsg)
	{
	    super(errorMsg);
	}
}
