package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UpsrSelectorPayloadMismatch extends CTCUserException
{
	public UpsrSelectorPayloadMismatch(UserException valueToBond)
	{
		super(valueToBond);
	}
	
	public UpsrSelectorPayloadMismatch(String errorMsg)
	{
		super(errorMsg);
	}
}
