package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * A SyncProvError subtype built from a CORBA UserException or a message, caught by SyncProvError
 * handlers.
 */
public class SyncInvalidSabit extends SyncProvError
{

    public SyncInvalidSabit(UserException e)
    {
        super(e);
    }

    public SyncInvalidSabit(String message)
    {
        super(message);
    }

}
