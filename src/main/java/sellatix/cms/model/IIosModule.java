package sellatix.cms.model;

/**
 * No setters; both flags are read-only through this interface.
 */
public interface IIosModule
{
  
  
  /**
   * is the cli / remote console active
   * @return
   */
  public boolean isConsoleEnabled();

  /**
   * when enabled is there security?
   * @return
   */
  public boolean isConsoleSecure();
}
