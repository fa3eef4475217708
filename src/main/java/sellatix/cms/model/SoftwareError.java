/*
 * A CTCUserException reporting a software error, built from a CORBA UserException or a message.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class SoftwareError extends CTCUserException
{

    public SoftwareError(UserException e)
    {
        super(e);
    }

    public SoftwareError(String message)
    {
        super(message);
    }

}
