package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UnsupportedAlarm extends CTCUserException
{
  public UnsupportedAlarm( UserException valueToBond )
  {
    super( valueToBond );
  }

  public UnsupportedAlarm(String errorMsg)
  {
    super(errorMsg);
  }
}
