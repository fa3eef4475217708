package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown during switchAttempt, if force to primary file is not allowed for 1+1 Optimized Protection.
 *
 */
public class ForceToPrimaryNotAllowed extends CTCUserException 
{
	
public ForceToPrimaryNotAllowed (UserException ex)
{
	super(ex);
}

/**
 * Always returns fixed text, so the wrapped exception's message never reaches getMessage callers.
 */
@Override
public String getMessage() 
{
	return "Unable to switch, force to Primary Facility is not allowed in a Optimized 1+1 protection.";
}	

}
