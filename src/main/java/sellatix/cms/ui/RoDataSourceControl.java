/*
 * Declares refreshes from the model, with or without a count, disposal, and access to an
 * observable manager.
 */
package sellatix.cms.ui;

import sellatix.util.IObservableManager;

public interface RoDataSourceControl
{
  public void refreshFromModel() throws Exception;
  public void refreshFromModel(int count) throws Exception;
  public void disposeDataSource();
  public IObservableManager getObservableManager();
}
