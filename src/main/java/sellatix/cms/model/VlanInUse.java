/*
 * Exception made from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VlanInUse extends CTCUserException {
	public VlanInUse( UserException ue )
	{
		super( ue );
	} 

	public VlanInUse(String errorMsg) {
	    super(errorMsg);
    }
}
