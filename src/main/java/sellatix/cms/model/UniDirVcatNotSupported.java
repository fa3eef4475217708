package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Built from a CORBA UserException or a message string, each passed unchanged to CTCUserException.
 */
public class UniDirVcatNotSupported extends CTCUserException
{
    /**
     * UniDirVcatNotSupported constructor comment.
     * 
     * @param ue
     *            org.omg.CORBA.UserException
     */
    public UniDirVcatNotSupported(UserException ue)
    {
        super(ue);
    }

    /**
     * UniDirVcatNotSupported constructor comment.
     * 
     * @param message
     *            java.lang.String
     */
    public UniDirVcatNotSupported(String message)
    {
        super(message);
    }
}
