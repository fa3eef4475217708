/*
 * Same shape as WrongPathType: wraps a CORBA UserException or a message and passes it to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

@SuppressWarnings("serial")
public class WrongPortType extends CTCUserException{
	
	public WrongPortType(UserException e) {
		super(e);
	}

	public WrongPortType(String msg){
		super(msg);
	}

}
