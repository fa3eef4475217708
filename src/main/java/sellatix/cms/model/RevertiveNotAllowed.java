package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * The system or port failed to allow a desired revertive setting.
 */
public class RevertiveNotAllowed extends CTCUserException {

    /**
     * @param _ue User exception containing data about the failure.
     */
    public RevertiveNotAllowed(UserException _ue) {
        super(_ue);
    }

    /**
     * @param reason Type of failure, and any extra information (such as a
     * 	resource name).
     */
    public RevertiveNotAllowed(String reason) {
        // Text-only form, used when no CORBA user exception is available to wrap.
        super(reason);
    }
}
