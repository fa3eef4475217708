package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * A SyncProvError subtype for invalid coding, built from a CORBA UserException or a message.
 */
public class SyncInvalidCoding extends SyncProvError
{

    public SyncInvalidCoding(UserException e)
    {
        super(e);
    }

    public SyncInvalidCoding(String message)
    {
        super(message);
    }

}
