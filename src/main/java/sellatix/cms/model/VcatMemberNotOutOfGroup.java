/*
 * Exception created either from a CORBA UserException or from a message string, via
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VcatMemberNotOutOfGroup extends CTCUserException
{
    public VcatMemberNotOutOfGroup( UserException ue )
    {
        super( ue );
    }

    public VcatMemberNotOutOfGroup(String errorMsg)
    {
        super(errorMsg);
    }
}
