/*
 * Declares what the main window offers to views: switching the cursor, the menu bar and toolbar,
 * status-bar text and items (some removed after a delay), the frame and its title, and a slot for
 * a network explorer panel.
 */
package sellatix.cms.ui;

import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public interface IUiToolkit extends IGuestPaneFactory
{
  /**
   * These codes are the java.awt.Cursor constants, so setCursor takes either kind.
   */
  static final public int NORMAL_CURSOR =
    java.awt.Cursor.DEFAULT_CURSOR;
  static final public int WAIT_CURSOR =
    java.awt.Cursor.WAIT_CURSOR;
  void setCursor(int code);

  JMenuBar getMenuBar();
  JToolBar getToolBar();
  void addItemToSB(JComponent item);
  void addItemToSBWithTimedRemoval(JComponent item);
  void setSBTextWithTimedRemoval(String message);
  void setSBText(String message);
  void appendItemToSB(JComponent item);
  void removeItemFromSB(JComponent item);
  void showStatusBar(boolean showStatusBar);
  void showToolBar(boolean showToolBar);

  java.awt.Frame getApplicationFrame();
  void setApplicationTitle(String title);
  boolean isSysOutBlocking();

  IApplicationMenus getApplicationMenus();

  JPanel addNetworkExplorer(JPanel tree);
}
