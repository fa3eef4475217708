package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Extends SyncInvalidRefSource for a slot that already has a sync source, so it reaches
 * SyncProvError handlers too.
 */
public class SyncSourceAlreadyDefinedForSlot extends SyncInvalidRefSource
{

    public SyncSourceAlreadyDefinedForSlot(UserException e)
    {
        super(e);
    }

    public SyncSourceAlreadyDefinedForSlot(String message)
    {
        super(message);
    }

}
