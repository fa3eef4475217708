/*
 * Exception wrapping a CORBA UserException or a message string through CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UnsupportedAlarm extends CTCUserException
{
  public UnsupportedAlarm( UserException ue )
  {
    super( ue );
  }

  public UnsupportedAlarm(String errorMsg)
  {
    super(errorMsg);
  }
}
