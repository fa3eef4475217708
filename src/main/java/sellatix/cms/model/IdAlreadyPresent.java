/*
 * Exception built from either a CORBA UserException or a reason string, each passed on to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class IdAlreadyPresent extends CTCUserException
{
  public IdAlreadyPresent( UserException ex )
  {
    super( ex );
  }

  public IdAlreadyPresent( String reason )
  {
    super( reason );
  }
}
