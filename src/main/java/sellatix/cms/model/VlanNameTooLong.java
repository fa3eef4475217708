/*
 * Exception that CTCUserException builds from a CORBA UserException or an error message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VlanNameTooLong extends CTCUserException {
	public VlanNameTooLong( UserException ue )
	{
		super( ue );
	} 

	public VlanNameTooLong(String errorMsg) {
	    super(errorMsg);
    }
}
