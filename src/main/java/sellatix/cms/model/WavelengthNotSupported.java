package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WavelengthNotSupported extends CTCUserException
{
    public WavelengthNotSupported(UserException valueToBond)
    {
        super(valueToBond);
    }

    public WavelengthNotSupported(String errorMsg)
    {
        super(errorMsg);
    }
}
