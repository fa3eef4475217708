package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * The system rejects a request when the maximum allowable limit on users is
 * reached.
 */
public class SecurityMaximumUsers extends CTCUserException {

    /**
     * @param _ue User Exception
     *
     */
    public SecurityMaximumUsers(UserException _ue) {
        super(_ue);
    }
    
    /**
     * @param reason Description of the exception
     *
     */
    public SecurityMaximumUsers(String reason) {
        // Builds the error from a text description alone.
        super(reason);
    }

}
