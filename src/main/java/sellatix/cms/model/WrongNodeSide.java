/*
 * Exception wrapping a CORBA UserException or a message via CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WrongNodeSide extends CTCUserException
{
	public WrongNodeSide(UserException ue)
	{
		super(ue);
	}

	public WrongNodeSide(String errorMsg)
	{
	    super(errorMsg);
	}
}
