package sellatix.cms.model;

import org.omg.CORBA.UserException;

/** 
 * This exception is thrown if the destination is not aligned
 * or the destination requires a cross connect state change.
 */
public class RollDestNotAligned extends CTCUserException {
		
	/**
	 * @param _ue User exception containing data about the failure.
	 */
	public RollDestNotAligned(UserException _ue) {
		super(_ue);
	}
	
	/**
	 * Builds the error from a text reason instead of a CORBA exception.
	 */
	public RollDestNotAligned(String reason) {
		super(reason);
	}
	
}
