package sellatix.cms.model;

import org.omg.CORBA.UserException;

/** 
 * This exception is thrown when operations are attempted on a port
 * with active Rolls associated with it.
 */
public class RollsOnPort extends CTCUserException {
	
	/**
	 * @param _ue User exception containing data about the failure.
	 */
	public RollsOnPort(UserException _ue) {
		super(_ue);
	}
	/**
	 * Builds the error from a text reason instead of a CORBA exception.
	 */
	public RollsOnPort(String reason) {
		super(reason);
	}
	
}
