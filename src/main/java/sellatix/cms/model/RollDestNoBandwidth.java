package sellatix.cms.model;

import org.omg.CORBA.UserException;

/** 
 * During a roll operation this exception is thrown when the destination
 * has insufficient bandwidth to support the roll.
 */
public class RollDestNoBandwidth extends CTCUserException {
	
	/**
	 * @param _ue User exception containing data about the failure.
	 */
	public RollDestNoBandwidth(UserException _ue) {
		super(_ue);
	}
	
	/**
	 * Builds the error from a text reason instead of a CORBA exception.
	 */
	public RollDestNoBandwidth(String reason) {
		super(reason);
	}
	
}
