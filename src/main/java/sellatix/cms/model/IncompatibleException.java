package sellatix.cms.model;

/**
 * <p>
 * This exception indicates that the inputted operation could not complete
 * because the Network Element the operation attempted to perform on was
 * incompatible with the version it was attempting to perform to.
 * </p>
 */
public class IncompatibleException extends Exception
	{
   /**
    * Stays null when the message-only constructor is used, so getNeVersionOrdinal may return null.
    */
   private Comparable neVo;
	/**
	 * Constructor
	 * @param msg A String representing the error message.
	 */
	public IncompatibleException(String msg)
		{
		super(msg);
		}

   public IncompatibleException(String msg, Comparable neVo)
      {
      super(msg);
      this.neVo = neVo;
      }

   public Comparable getNeVersionOrdinal() { return neVo; }
	}
