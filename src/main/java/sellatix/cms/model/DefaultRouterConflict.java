package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User exception indicating that the node cannot have a new
 * default router set.
 */
public class DefaultRouterConflict extends CTCUserException {
    /**
     * This is the only constructor, so this exception is always built from a CORBA UserException.
     */
    public DefaultRouterConflict(UserException e) {
        super(e);
    }
}
