/*
 * Exception type extending CTCUserException, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NoSuchEquipment
       extends CTCUserException
{
	public NoSuchEquipment(UserException e) {
		super(e);
	}

	public NoSuchEquipment(String msg) {
		super(msg);
	}
}
