/*
 * Exception whose constructors hand a CORBA UserException or an error string to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UnsupportedCardOperMode extends CTCUserException
{
  public UnsupportedCardOperMode( UserException ue )
  {
    super( ue );
  }

  public UnsupportedCardOperMode(String errorMsg)
  {
    super(errorMsg);
  }
}
