package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 *  User Exception Class for maximum connections on diagnostic operation
 */
public class DiagnosticMaxConnections
    extends CTCUserException  {

	/**
	 * Converts a CORBA UserException into this model exception type.
	 */
	public DiagnosticMaxConnections(UserException e) {
		super(e);
	}

	public DiagnosticMaxConnections(String msg) {
		super(msg);
	}
}
