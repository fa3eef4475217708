package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VlanIdOutOfRange extends CTCUserException {
	public VlanIdOutOfRange( UserException valueToBond )
	{
		super( valueToBond );
	} 

	public VlanIdOutOfRange(String errorMsg) {
	    super(errorMsg);
    }
}
