package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UniDirVcatNotSupported extends CTCUserException
{
    /**
     * UniDirVcatNotSupported constructor comment.
     * 
     * @param valueToBond
     *            org.omg.CORBA.UserException
     */
    public UniDirVcatNotSupported(UserException valueToBond)
    {
        super(valueToBond);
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
