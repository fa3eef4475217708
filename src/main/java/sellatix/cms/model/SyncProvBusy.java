package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Reports sync provisioning as busy; it extends CTCUserException directly, so SyncProvError
 * handlers do not catch it.
 */
public class SyncProvBusy extends CTCUserException
{

    public SyncProvBusy(UserException e)
    {
        super(e);
    }

    public SyncProvBusy(String message)
    {
        super(message);
    }

}
