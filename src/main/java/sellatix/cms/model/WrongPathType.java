/*
 * Exception built either from a CORBA UserException or from a plain message, handing each straight
 * to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

@SuppressWarnings("serial")
public class WrongPathType extends CTCUserException{
	public WrongPathType(UserException e) {
		super(e);
	}
	
	public WrongPathType(String msg){
		super(msg);
	}
}
