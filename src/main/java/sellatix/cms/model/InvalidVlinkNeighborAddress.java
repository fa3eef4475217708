/*
 * Exception type that hands either a CORBA UserException or a message string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class InvalidVlinkNeighborAddress extends CTCUserException {
	public InvalidVlinkNeighborAddress (UserException inv) {
		super(inv);
	}

	public InvalidVlinkNeighborAddress(String errorString) {
		super(errorString);
	}
}
