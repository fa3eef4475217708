/*
 * Exception type under CTCUserException, built from a CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class MissingEquipment extends CTCUserException {
	public MissingEquipment(UserException u) {
		super(u);
	}
	public MissingEquipment(String expl) {
		super(expl);
	}
}
