/*
 * Exception type that wraps either a CORBA UserException or a message string through
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class WavelengthIncompatible extends CTCUserException
{
    public WavelengthIncompatible(UserException ue)
    {
        super(ue);
    }

    public WavelengthIncompatible(String errorMsg)
    {
        super(errorMsg);
    }
}
