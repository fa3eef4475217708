/*
 * Exception built either from a CORBA UserException or from a text message, both handed to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class TooManySourcePerCircuit extends CTCUserException {
    public TooManySourcePerCircuit( UserException ue )
   {
   		super( ue );
   }
    public TooManySourcePerCircuit(String errorMsg) {
        super(errorMsg);
    }
}
