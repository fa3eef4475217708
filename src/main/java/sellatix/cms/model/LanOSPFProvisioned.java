/*
 * Exception that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class LanOSPFProvisioned extends CTCUserException
{
	public LanOSPFProvisioned(UserException inv)
	{
		super(inv);
	}
	
	public LanOSPFProvisioned(String errorString)
	{
		super(errorString);
	}
}
