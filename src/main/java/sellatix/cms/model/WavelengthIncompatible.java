package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WavelengthIncompatible extends CTCUserException
{
    public WavelengthIncompatible(UserException valueToBond)
    {
        super(valueToBond);
    }

    public WavelengthIncompatible(String errorMsg)
    {
        super(errorMsg);
    }
}
