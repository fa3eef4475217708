package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WrongCircuitType extends CTCUserException
{
	public WrongCircuitType( UserException valueToBond )
		{
			super( valueToBond );
		}

	public WrongCircuitType(String errorMsg)
	{
	    super(errorMsg);
	}
}
