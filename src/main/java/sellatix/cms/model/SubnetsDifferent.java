package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Either wraps a CORBA UserException or carries a custom message.
 */
public class SubnetsDifferent extends CTCUserException{
    
    public SubnetsDifferent(UserException e)
    {
        super( e );
    }
    
  /**
   * Use this constructor to pass in a custom message.
   *
   * @param message Some message.
   */
    public SubnetsDifferent(String message)
    {	super( message );
    }
    
}
