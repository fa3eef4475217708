package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * A SyncProvError subtype for an invalid AIS threshold, so handlers catching SyncProvError also
 * catch it.
 */
public class SyncInvalidAisThreshold extends SyncProvError
{

    public SyncInvalidAisThreshold(UserException e)
    {
        super(e);
    }

    public SyncInvalidAisThreshold(String message)
    {
        super(message);
    }

}
