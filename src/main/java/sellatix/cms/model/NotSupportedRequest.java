/*
 * Exception type extending CTCUserException; one constructor takes a CORBA UserException, the
 * other a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class NotSupportedRequest
       extends CTCUserException
{
	public NotSupportedRequest(UserException e) {
		super(e);
	}

	public NotSupportedRequest(String msg) {
		super(msg);
	}
}
