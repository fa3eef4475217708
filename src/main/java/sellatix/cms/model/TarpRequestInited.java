package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * A CTCUserException named TarpRequestInited, built from a CORBA UserException or a message.
 */
public class TarpRequestInited extends CTCUserException
{

    public TarpRequestInited(UserException e)
    {
        super(e);
    }

    public TarpRequestInited(String message)
    {
        super(message);
    }

}
