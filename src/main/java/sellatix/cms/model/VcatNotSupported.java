/*
 * Exception built around a CORBA UserException or a text message by CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class VcatNotSupported extends CTCUserException
{
    public VcatNotSupported( UserException ue )
    {
        super( ue );
    }

    public VcatNotSupported(String errorMsg)
    {
        super(errorMsg);
    }
}
