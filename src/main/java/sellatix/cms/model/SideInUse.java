package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Indicates that one (or more) of the sides of the protection group is
 * being used by other system components and cannot be used for this protection
 * configuration.
 */
public class SideInUse extends CTCUserException {

	/**
	 * @param ue User exception containing data about the failure.
	 */
	public SideInUse(UserException ue) {
		super(ue);
	}
	
	/**
	 * @param reason Type of failure, and any extra information (such as a
	 * 	resource name).
	 */
	public SideInUse(String reason) {
		// Use this form when only a text reason is available and there is no CORBA exception to
		// wrap.
		super(reason);
	}

}
