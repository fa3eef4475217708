package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for Duplicate VLAN
 */
public class DuplicateVlan
        extends CTCUserException  {

    /**
     * Wraps a CORBA UserException; the String form carries a plain message.
     */
    public DuplicateVlan(UserException e) {
        super(e);
    }

    public DuplicateVlan(String msg) {
        super(msg);
    }

}
