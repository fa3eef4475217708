/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class LanRipAlreadyRun extends CTCUserException
{
	public LanRipAlreadyRun(UserException inv)
	{
		super(inv);
	}
	
	public LanRipAlreadyRun(String errorString)
	{
		super(errorString);
	}
}
