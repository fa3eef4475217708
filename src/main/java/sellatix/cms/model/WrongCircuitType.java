/*
 * Exception created around a CORBA UserException or a message by CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WrongCircuitType extends CTCUserException
{
	public WrongCircuitType( UserException ue )
		{
			super( ue );
		}

	public WrongCircuitType(String errorMsg)
	{
	    super(errorMsg);
	}
}
