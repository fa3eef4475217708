package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Has only a CORBA UserException constructor, with no message form.
 */
public class UnableSwitchMode extends CTCUserException {
/**
 * UnableSwitchMode constructor comment.
 * @param ue org.omg.CORBA.UserException
 */
public UnableSwitchMode( UserException ue )
{
    super( ue );
}
}
