package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * The resource is not connected for rolling.
 */
public class RollNotConnected extends CTCUserException {
	
	/**
	 * @param _ue User exception containing data about the failure.
	 */
	public RollNotConnected(UserException _ue) {
		super(_ue);
	}
	
	/**
	 * Builds the error from a text reason alone.
	 */
	public RollNotConnected(String reason) {
		super(reason);
	}
	
}
