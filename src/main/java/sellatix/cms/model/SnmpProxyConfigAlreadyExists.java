package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Either wraps a CORBA UserException or carries a custom message.
 */
public class SnmpProxyConfigAlreadyExists extends CTCUserException{
    
    public SnmpProxyConfigAlreadyExists(UserException e)
    {
        super( e );
    }
    
  /**
   * Use this constructor to pass in a custom message.
   *
   * @param message Some message.
   */
    public SnmpProxyConfigAlreadyExists(String message)
    {	super( message );	}
    
}
