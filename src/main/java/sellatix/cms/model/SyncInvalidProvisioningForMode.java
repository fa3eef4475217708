package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * A SyncProvError subtype for provisioning that is invalid for a mode, built from a UserException
 * or a message.
 */
public class SyncInvalidProvisioningForMode extends SyncProvError
{

    public SyncInvalidProvisioningForMode(UserException e)
    {
        super(e);
    }

    public SyncInvalidProvisioningForMode(String message)
    {
        super(message);
    }

}
