/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class LanOspfAlreadyRun extends CTCUserException
{
	public LanOspfAlreadyRun(UserException inv)
	{
		super(inv);
	}
	
	public LanOspfAlreadyRun(String errorString)
	{
		super(errorString);
	}
}
