/*
 * Exception made from a CORBA UserException or a message, each forwarded to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UnknownAreaId extends CTCUserException
{
  public UnknownAreaId( UserException ue )
  {
    super( ue );
  }

  public UnknownAreaId(String errorMsg)
  {
    super(errorMsg);
  }
}
