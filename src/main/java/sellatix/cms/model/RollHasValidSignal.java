package sellatix.cms.model;

import org.omg.CORBA.UserException;

/** 
 * This exception is thrown when the roll has a valid signal.
 */
public class RollHasValidSignal extends CTCUserException {
	
	/**
	 * @param _ue User exception containing data about the failure.
	 */
	public RollHasValidSignal(UserException _ue) {
		super(_ue);
	}
	
	/**
	 * Text-only form, used when there is no CORBA exception to wrap.
	 */
	public RollHasValidSignal(String reason) {
		super(reason);
	}
}
