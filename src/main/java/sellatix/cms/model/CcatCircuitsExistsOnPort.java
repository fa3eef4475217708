/*
 * Exception built either by wrapping a CORBA UserException or from a plain message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class CcatCircuitsExistsOnPort extends CTCUserException {
	public CcatCircuitsExistsOnPort(UserException e) {
		super(e);
	}

	public CcatCircuitsExistsOnPort(String msg) {
		super(msg);
	}
}
