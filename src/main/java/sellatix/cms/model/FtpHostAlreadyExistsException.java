/*
 * A checked exception in the CTCUserException family, built either by wrapping a CORBA
 * UserException or from a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class FtpHostAlreadyExistsException extends CTCUserException {

    public FtpHostAlreadyExistsException(UserException ex)
    {
        super(ex);
    }

    public FtpHostAlreadyExistsException(String message)
    {
        super(message);
    }
}
