package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
   * The value for minimum password differences provided to the system is
   * invalid.
   */
public class SecurityBadMinPwdDiff extends CTCUserException {
    public SecurityBadMinPwdDiff(UserException _ue) {
        super(_ue);
    }

    /**
     * Text-only form, used when no CORBA exception is available.
     */
    public SecurityBadMinPwdDiff(String reason) {
        super(reason);
    }
}
