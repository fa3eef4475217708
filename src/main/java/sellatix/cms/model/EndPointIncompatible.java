package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Checked CTCUserException; build it from a CORBA UserException or from a message.
 */
public class EndPointIncompatible extends CTCUserException {

/**
 * Constructor for EndPointIncompatible.
 * @param ex
 */
public EndPointIncompatible(UserException ex)
    {
    super(ex);
	}


/**
 * Constructor for EndPointIncompatible.
 * @param message
 */
public EndPointIncompatible(String message)
    {
    super(message);
	}

}
