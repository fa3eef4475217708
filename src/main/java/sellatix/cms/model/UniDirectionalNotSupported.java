package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Built from a CORBA UserException or a message string, each passed unchanged to the
 * CTCUserException constructors.
 */
public class UniDirectionalNotSupported extends CTCUserException
{
    /**
     * UniDirectionalNotSupported constructor comment.
     * 
     * @param ue
     *            org.omg.CORBA.UserException
     */
    public UniDirectionalNotSupported(UserException ue)
    {
        super(ue);
    }

    /**
     * UniDirectionalNotSupported constructor comment.
     * 
     * @param message
     *            java.lang.String
     */
    public UniDirectionalNotSupported(String message)
    {
        super(message);
    }
}
