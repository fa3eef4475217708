/*
 * Exception forwarding either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UpdateInProgress extends CTCUserException
{
	public UpdateInProgress( UserException ue )
	{
		super( ue );
	}
	
	public UpdateInProgress(String errorMsg)
	{
        super(errorMsg);
    }
}
