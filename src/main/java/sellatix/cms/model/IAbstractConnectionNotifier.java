package sellatix.cms.model;

import sellatix.util.IObservable;

/**
 * Notification used by the AbstractConnection class and
 * the ConnectionModel to notify clients for an update.
 *
 */
public interface IAbstractConnectionNotifier extends IObservable {
  /**
   * Called after an update so that registered observers can refresh.
   */
  public void changed();
}
