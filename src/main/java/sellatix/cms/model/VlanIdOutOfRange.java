/*
 * Exception holding a CORBA UserException or a message, both passed to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VlanIdOutOfRange extends CTCUserException {
	public VlanIdOutOfRange( UserException ue )
	{
		super( ue );
	} 

	public VlanIdOutOfRange(String errorMsg) {
	    super(errorMsg);
    }
}
