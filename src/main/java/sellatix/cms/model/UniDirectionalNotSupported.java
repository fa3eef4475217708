package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UniDirectionalNotSupported extends CTCUserException
{
    /**
     * UniDirectionalNotSupported constructor comment.
     * 
     * @param valueToBond
     *            org.omg.CORBA.UserException
     */
    public UniDirectionalNotSupported(UserException valueToBond)
    {
        super(valueToBond);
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
