/*
 * Exception type whose two constructors pass a CORBA UserException or a message to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VcatMemberInvalidState extends CTCUserException
{
    public VcatMemberInvalidState( UserException ue )
    {
        super( ue );
    }

    public VcatMemberInvalidState(String errorMsg)
    {
        super(errorMsg);
    }
}
