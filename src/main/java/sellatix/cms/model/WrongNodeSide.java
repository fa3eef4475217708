package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WrongNodeSide extends CTCUserException
{
	public WrongNodeSide(UserException valueToBond)
	{
		super(valueToBond);
	}

	public WrongNodeSide(String errorMsg)
	{
	    super(errorMsg);
	}
}
