/*
 * Exception whose constructors give a CORBA UserException or an error string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VlanSpanningTreeViolation extends CTCUserException {
	public VlanSpanningTreeViolation( UserException ue )
	{
		super( ue );
	} 

	public VlanSpanningTreeViolation(String errorMsg) {
	    super(errorMsg);
	}
}
