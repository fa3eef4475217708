/*
 * Exception that forwards a CORBA UserException or an error message unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VcatNotReconfigurable extends CTCUserException
{
     public VcatNotReconfigurable(UserException ue)
     {
        super(ue);
     }

     public VcatNotReconfigurable( String errorMsg )
     {
        super( errorMsg );
     }
}
