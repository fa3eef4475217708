package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WorkingFailedOrMissing extends CTCUserException
{
    public WorkingFailedOrMissing(UserException valueToBond)
    {
        super(valueToBond);
    }

    public WorkingFailedOrMissing(String errorMsg)
    {
        super(errorMsg);
    }
}
