package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VcatMemberNotOutOfGroup extends CTCUserException
{
    public VcatMemberNotOutOfGroup( UserException valueToBond )
    {
        super( valueToBond );
    }

    public VcatMemberNotOutOfGroup(String errorMsg)
    {
        super(errorMsg);
    }
}
