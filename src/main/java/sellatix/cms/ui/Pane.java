/*
 * Abstract Swing panel for tabbed pages. It is also an Observer, so model changes arrive through
 * update. It declares lifecycle hooks for entering, leaving, refreshing, showing and destroying a
 * page, and gives access to its model, table and nested sub-tabs.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IModel;

import java.awt.Dimension;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Inherit from this instead of directly from JPanel.
 */
public abstract class Pane extends JPanel implements Observer
{
  public static final int MARGIN = 5;

  public abstract TabbedView getSubTabs();
  public abstract TabbedView getParentView();
  public abstract void setParentTV(TabbedView parentTV);
  public abstract IModel getUiModel();
  public abstract JTable getTable();
  /**
   * Gives no report unless a subclass overrides it.
   */
  public String getHtmlReport()
  {
    return null;
  }
  public abstract void setShowing(boolean showing)
    throws Exception;
  public abstract void leavingPage()
    throws Exception;
  public abstract void enteringPage()
    throws Exception;
  public abstract void refresh()
    throws Exception;
  public abstract void destroy();
  public abstract void update(Observable o, Object arg);
  public abstract Dimension getMinimumSize();
  public abstract void enableComponent(JComponent comp);
  public abstract boolean isUserAuthorized();
}
