/*
 * Exception type created either around a CORBA UserException or from an error message, via
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UnsupportedCardTransportMode extends CTCUserException
{
  public UnsupportedCardTransportMode( UserException ue )
  {
    super( ue );
  }

  public UnsupportedCardTransportMode( String errorMsg )
  {
    super( errorMsg );
  }
}
