/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class LanDifferent extends CTCUserException
{
	public LanDifferent(UserException inv)
	{
		super(inv);
	}
	
	public LanDifferent(String errorString)
	{
		super(errorString);
	}
}
