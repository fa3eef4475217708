package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Failed because a referenced resource was in use (has one or more dependent
 * resources).
 */
public class ResourceInUse extends CTCUserException {
	
	/**
	 * @param ue User exception containing data about the failure.
	 */
	public ResourceInUse(UserException ue) {
		super(ue);
	}

	/**
	 * @param reason Type of failure, and any extra information (such as a
	 * 	resource name).
	 */
	public ResourceInUse(String reason ) {
		// Use this form when only a text reason is available and there is no CORBA exception to
		// wrap.
		super(reason);		
	}
}
