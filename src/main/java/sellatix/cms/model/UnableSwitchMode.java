package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class UnableSwitchMode extends CTCUserException {
/**
 * UnableSwitchMode constructor comment.
 * @param valueToBond org.omg.CORBA.UserException
 */
public UnableSwitchMode( UserException valueToBond )
{
    super( valueToBond );
}
}
