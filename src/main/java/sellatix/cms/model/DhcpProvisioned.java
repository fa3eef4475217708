package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User exception indicating that the node is configured to receive an IP by DHCP.
 */
public class DhcpProvisioned extends CTCUserException {
	/**
	 * Wraps a CORBA UserException; the String constructor takes a message instead.
	 */
	public DhcpProvisioned(UserException e) {
		super(e);
	}

	public DhcpProvisioned(String msg) {
		super(msg);
	}
}
