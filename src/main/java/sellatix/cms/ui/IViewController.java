/*
 * Declares one node in a tree of view controllers, each tied to a ViewName. A node builds,
 * updates, flushes, enters and leaves view panels, moves between views, and keeps links to its
 * parent and children.
 */
package sellatix.cms.ui;

import sellatix.util.IObservable;

import javax.swing.JPanel;

/**
   Primary driver in the lifecycle of a view.  Provides all functions
   necessary to render some subset of Cosmos network elements as well as
   manage the view hierarchy.
*/
public interface IViewController extends sellatix.util.IObservable
{
  String toString();
  ViewName getViewName();

  ViewName getCurrentView();
  /**
   * Unlike tryJumpView, this declares the leave-page and invalid-view exceptions, so the caller
   * must handle a refused or unknown view.
   */
  void jumpView(ViewName vn, boolean fromNav) throws
    AbstractLeavePageException, AbstractInvalidViewException;
  void tryJumpView(ViewName vn);
  JPanel getViewPanel(ViewName vn) throws AbstractInvalidViewException;
  ViewName getSelectedView(ViewName vn) throws AbstractInvalidViewException;
  void updateViewPanel(ViewName vn) throws
    AbstractInvalidViewException, AbstractLeavePageException;
  void enterView(ViewName vn) throws AbstractInvalidViewException;
  void exitView(ViewName vn, ViewName newViewName) throws
    AbstractInvalidViewException, AbstractLeavePageException;
  void flushViewPanel(ViewName vn) throws AbstractInvalidViewException;
  void destroy();

  void addChild(IViewController vc);
  void removeChild(IViewController vc);
  IViewController findChild(ViewName vn);
  IViewController getParentVC();
  void printView(int printRegion) throws Exception;
  void exportView(int requestType) throws Exception;
  TabbedView getTabbedView();
  TabbedView getCurrentTabbedView();
  ViewName getBackView();
  ViewName getForwardView();

  void disconnect(ViewName vn);

  void dumpHierarchy(String indentString, String indent);

  IUiToolkit getUiToolkit();
}
