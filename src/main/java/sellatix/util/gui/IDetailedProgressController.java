package sellatix.util.gui;

/**
 * Methods to be implemented by classes that need to control a detailed progress
 * bar.
 *
 */
public interface IDetailedProgressController {

  /**
   * Starts the progress task.
   *
   * @param progressDialog The associated progress dialog.
   */
  public void start(IDetailedProgressDialog progressDialog);

  /** Cancel the current action. */
  public void cancel();
  
  /**
   * @return True if canceling is supported by this progress controller.
   */
  public boolean isCancelSupported();
}
