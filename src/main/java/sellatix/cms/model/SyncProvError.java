package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Base CTCUserException for sync provisioning errors, which the SyncInvalid exceptions extend.
 */
public class SyncProvError extends CTCUserException
{

    public SyncProvError(UserException e)
    {
        super(e);
    }

    public SyncProvError(String message)
    {
        super(message);
    }

}
