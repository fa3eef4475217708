package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * A SyncProvError subtype for an invalid facility, built from a CORBA UserException or a message.
 */
public class SyncInvalidFacility extends SyncProvError
{

    public SyncInvalidFacility(UserException e)
    {
        super(e);
    }

    public SyncInvalidFacility(String message)
    {
        super(message);
    }

}
