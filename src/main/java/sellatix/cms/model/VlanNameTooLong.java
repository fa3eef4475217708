package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VlanNameTooLong extends CTCUserException {
	public VlanNameTooLong( UserException valueToBond )
	{
		super( valueToBond );
	} 

	public VlanNameTooLong(String errorMsg) {
	    super(errorMsg);
    }
}
