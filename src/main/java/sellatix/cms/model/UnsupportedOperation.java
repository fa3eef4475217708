/*
 * Exception built from a CORBA UserException or a message, both given to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UnsupportedOperation extends CTCUserException
{
	public UnsupportedOperation(UserException ue)
	{
		super(ue);
	}

	public UnsupportedOperation(String errorMsg)
	{
	    super(errorMsg);
	}
}
