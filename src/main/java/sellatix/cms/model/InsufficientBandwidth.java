package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * <p>Title: InsufficientBandwidth</p>
 * <p>Description: indicates that the create failed because there are insufficient
 * resources available on the span.
 * </p>
 */
public class InsufficientBandwidth extends CTCUserException
    {
    /**
    * 'real' ctor which should be used by clients throwing this exception.
    * The cause param is holds on to the wrapped CORBA user exception.
    */
    public InsufficientBandwidth(UserException cause)
        {
        // This class only delegates to CTCUserException. Catching this type is how callers
        // recognize a create refused for lack of span resources.
        super(cause);
        }

    /**
     * ctor takes detail message which is not the corba version
     * message field but rather a CTC specific message field.
     */
    public InsufficientBandwidth(String detailMsg)
        {
        super(detailMsg);
        }
    }
