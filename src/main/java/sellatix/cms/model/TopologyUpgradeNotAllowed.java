/*
 * Exception whose two constructors pass a CORBA UserException or a message string straight to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class TopologyUpgradeNotAllowed extends CTCUserException {
    public TopologyUpgradeNotAllowed ( UserException ue )
    {
        super( ue );
    }
    
    public TopologyUpgradeNotAllowed(String errorMsg) {
        super(errorMsg);
    }
}
