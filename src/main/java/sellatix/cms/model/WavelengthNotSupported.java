/*
 * Exception built either from a CORBA UserException or from an error message, both forwarded to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WavelengthNotSupported extends CTCUserException
{
    public WavelengthNotSupported(UserException ue)
    {
        super(ue);
    }

    public WavelengthNotSupported(String errorMsg)
    {
        super(errorMsg);
    }
}
