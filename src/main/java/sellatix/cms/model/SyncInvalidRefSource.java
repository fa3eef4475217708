package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * A SyncProvError subtype and the parent of the external, combination-maximum and slot
 * reference-source exceptions.
 */
public class SyncInvalidRefSource extends SyncProvError
{

    public SyncInvalidRefSource(UserException e)
    {
        super(e);
    }

    public SyncInvalidRefSource(String message)
    {
        super(message);
    }

}
