package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class TooManySourcePerCircuit extends CTCUserException {
    public TooManySourcePerCircuit( UserException valueToBond )
   {
   		super( valueToBond );
   }
    public TooManySourcePerCircuit(String errorMsg) {
        super(errorMsg);
    }
}
