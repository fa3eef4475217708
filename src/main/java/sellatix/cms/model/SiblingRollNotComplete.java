package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * During the processing of join operations the sibling interfaces must
 * be in a stable (non-rolling) state before the join can be performed.
 */
public class SiblingRollNotComplete extends CTCUserException {
	
	/**
	 * @param _ue User exception containing data about the failure.
	 */
	public SiblingRollNotComplete(UserException _ue) {
		super(_ue);
	}
	
	/**
	 * Text-only form, used when the join failure has no CORBA exception to wrap.
	 */
	public SiblingRollNotComplete(String reason) {
		super(reason);
	}
	
}
