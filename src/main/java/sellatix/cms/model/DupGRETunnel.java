package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
* User Exception Class for Duplicated GRE Tunnel
*/
public class DupGRETunnel
    extends CTCUserException  {

    /**
     * Converts a CORBA UserException into this model exception type.
     */
    public DupGRETunnel(UserException e) {
        super(e);
    }

    public DupGRETunnel(String msg) {
        super(msg);
    }

}
