/*
 * Exception whose two constructors pass a CORBA UserException or a text message to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WorkingFailedOrMissing extends CTCUserException
{
    public WorkingFailedOrMissing(UserException ue)
    {
        super(ue);
    }

    public WorkingFailedOrMissing(String errorMsg)
    {
        super(errorMsg);
    }
}
