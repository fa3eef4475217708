/*
 * Exception passing either a CORBA UserException or a message to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WrongInterfaceType extends CTCUserException
{
	public WrongInterfaceType(UserException ue)
	{
		super(ue);
	}

	public WrongInterfaceType(String errorMsg)
	{
	    super(errorMsg);
	}
}
