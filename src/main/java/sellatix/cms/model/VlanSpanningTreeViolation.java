package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VlanSpanningTreeViolation extends CTCUserException {
	public VlanSpanningTreeViolation( UserException valueToBond )
	{
		super( valueToBond );
	} 

	public VlanSpanningTreeViolation(String errorMsg) {
	    super(errorMsg);
	}
}
