/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class LanOspfNotConfigured extends CTCUserException
{
	public LanOspfNotConfigured(UserException inv)
	{
		super(inv);
	}
	
	public LanOspfNotConfigured(String errorString)
	{
		super(errorString);
	}
}
