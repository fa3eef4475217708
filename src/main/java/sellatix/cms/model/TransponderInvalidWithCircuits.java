package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class TransponderInvalidWithCircuits extends CTCUserException {

	public TransponderInvalidWithCircuits ( UserException valueToBond )
    {
        super( valueToBond );
    }

	public TransponderInvalidWithCircuits(String errormessage) {
		super(errormessage);
	}
}
