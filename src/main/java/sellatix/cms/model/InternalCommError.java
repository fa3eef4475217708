package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * This exception represents an internal communication error within
 * the system.
 */
public class InternalCommError extends CTCUserException
	{
	public static final String COMM_ERROR = "Card communication failure";

	public InternalCommError(UserException userEx)
		{
		super(COMM_ERROR);
		// The message is fixed to COMM_ERROR, and the CORBA exception goes into userEx instead of
		// to super.
		this.userEx = userEx;
		}

	public InternalCommError(String message)
		{
		super(message);
		}

	/**
	 * Always this text, whatever message was given to a constructor.
	 */
	public String getMessage()
		{
		return "A card communication failure occurred.";
		}
	}
