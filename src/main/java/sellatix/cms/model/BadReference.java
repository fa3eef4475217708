/*
 * Checked exception from either a wrapped CORBA UserException or a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class BadReference extends CTCUserException {

	public BadReference(UserException userEx) {
		super(userEx);
	}
	public BadReference(String message){
		super(message);
	}

}
