package sellatix.util.gui;

import sellatix.util.DetailedLog;

/**
 * Methods to be implemented by progress dialogs that display progress detail.
 *
 */
public interface IDetailedProgressDialog {

  /**
   * Displays and starts the progress bar.
   */  
  public void start();

  /**
   * True when the progress is completed (for whatever reason, including
   * cancel).
   *
   */
  public boolean isCompleted();
  
  /**
   * Log some information to the detailed progress bar.
   * @param subObj Sub-object being logged (node, facility, object, etc...).
   * @param log Detailed log obj.
   */
  public void addLog(String subObj, DetailedLog log);
  
  /**
   * Adds an detailed progress log.
   * @param log  Detailed log.  
   */
  public void addLog(DetailedLog log);
  
  /** Sets the dialog as cancelled and add a cancel message to the progress. */
  public void setCancelled();
  
  /**
   * Sets whether or not the detailed progress bar is completed.
   * @param completed True if the action is completed. 
   */
  public void setCompleted(boolean completed);

  /** 
   * Appends a child detail log. 
   * @param log The detailed log to append.
   */
  public void appendChild(DetailedLog log);
}
