package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VcatExists extends CTCUserException
{
    public VcatExists( UserException valueToBond )
    {
        super( valueToBond );
    }

    public VcatExists(String errorMsg)
    {
        super(errorMsg);
    }
}
