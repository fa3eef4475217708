/*
 * Exception type extending CTCUserException; one constructor takes a CORBA UserException, the
 * other a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NotSupportedOnEquipment
       extends CTCUserException
{
	public NotSupportedOnEquipment(UserException e) {
		super(e);
	}

	public NotSupportedOnEquipment(String msg) {
		super(msg);
	}
}
