package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class TopologyUpgradeNotAllowed extends CTCUserException {
    public TopologyUpgradeNotAllowed ( UserException valueToBond )
    {
        super( valueToBond );
    }
    
    public TopologyUpgradeNotAllowed(String errorMsg) {
        super(errorMsg);
    }
}
