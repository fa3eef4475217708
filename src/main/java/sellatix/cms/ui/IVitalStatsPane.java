package sellatix.cms.ui;

/**
 * A wrapper class encapsulating the GUI components of the Vital Stats window.
 */
public interface IVitalStatsPane {
  /**
   * Callers reach the window only through these three calls, not through its Swing components.
   */
  public void setTitle(String title);
  public void setText(String text);
  public void dispose();
}
