package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VcatNotReconfigurable extends CTCUserException
{
     public VcatNotReconfigurable(UserException valueToBond)
     {
        super(valueToBond);
     }

     public VcatNotReconfigurable( String errorMsg )
     {
        super( errorMsg );
     }
}
