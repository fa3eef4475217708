package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Extends SyncInvalidRefSource for a reference-source combination over its maximum, so
 * SyncInvalidRefSource or SyncProvError handlers catch it.
 */
public class SyncRefSourceCombinationMaximumExceeded extends SyncInvalidRefSource
{

    public SyncRefSourceCombinationMaximumExceeded(UserException e)
    {
        super(e);
    }

    public SyncRefSourceCombinationMaximumExceeded(String message)
    {
        super(message);
    }

}
