/*
 * Exception that CTCUserException constructs from a CORBA UserException or from a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UpsrSelectorPayloadMismatch extends CTCUserException
{
	public UpsrSelectorPayloadMismatch(UserException ue)
	{
		super(ue);
	}
	
	public UpsrSelectorPayloadMismatch(String errorMsg)
	{
		super(errorMsg);
	}
}
