package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Narrows SyncInvalidRefSource to external reference sources, so catching SyncInvalidRefSource or
 * SyncProvError also catches it.
 */
public class SyncInvalidExternalRefSource extends SyncInvalidRefSource
{

    public SyncInvalidExternalRefSource(UserException e)
    {
        super(e);
    }

    public SyncInvalidExternalRefSource(String message)
    {
        super(message);
    }

}
