/*
 * Exception forwarding a CORBA UserException or an error message to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WorkingLocked extends CTCUserException
{
    public WorkingLocked(UserException ue)
    {
        super(ue);
    }

    public WorkingLocked(String errorMsg)
    {
        super(errorMsg);
    }
}
