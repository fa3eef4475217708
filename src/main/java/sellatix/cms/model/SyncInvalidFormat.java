package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * A SyncProvError subtype for an invalid format, built from a CORBA UserException or a message.
 */
public class SyncInvalidFormat extends SyncProvError
{

    public SyncInvalidFormat(UserException e)
    {
        super(e);
    }

    public SyncInvalidFormat(String message)
    {
        super(message);
    }

}
