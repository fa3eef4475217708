/*
 * Exception wrapping a CORBA UserException or an error message through CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VcatExists extends CTCUserException
{
    public VcatExists( UserException ue )
    {
        super( ue );
    }

    public VcatExists(String errorMsg)
    {
        super(errorMsg);
    }
}
