package sellatix.cms.ui;

/**
 * Thrown when the requested data object can not be found.
 */
public class NoSuchItemException extends Exception
{
  /**
   * Checked, so every caller must catch or declare it.
   */
  public NoSuchItemException(String message)
  {
    super(message);
  }

}
