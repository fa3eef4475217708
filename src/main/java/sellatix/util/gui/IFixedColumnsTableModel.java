package sellatix.util.gui;

/**
 * Interface that defines the number of columns that should be fixed.
 * 
 *
 */
public interface IFixedColumnsTableModel {

  /**
   * @return The number of columns that should be fixed.
   */
  public int getFixedColumnCount();
}
