/*
 * Exception constructed from either a wrapped CORBA UserException or a plain message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class DefaultGreTunnelExists
    extends CTCUserException  {

    public DefaultGreTunnelExists(UserException  e) {
        super(e);
    }

    public DefaultGreTunnelExists(String msg) {
        super(msg);
    }
}
