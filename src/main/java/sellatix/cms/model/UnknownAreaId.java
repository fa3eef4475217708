package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UnknownAreaId extends CTCUserException
{
  public UnknownAreaId( UserException valueToBond )
  {
    super( valueToBond );
  }

  public UnknownAreaId(String errorMsg)
  {
    super(errorMsg);
  }
}
