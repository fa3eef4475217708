package sellatix.util;

import java.util.Observable;
import java.util.Observer;

/**
 * An <code>IObservableManager</code> is responsible for managing observable entities.
 * 
 * The manager forwards observable updates to an observer and can be controlled by a blocking mode
 * controller.
 */
public interface IObservableManager extends Observer {

	/** Indication that any action taken by the manager does not warrant updating an observer */
	public static final int ST_NO_UPDATE = 0;

	/** Flag that indicates manager is in boot mode. */
	public static final int ST_BOOT = -1;

	/** Set the observer of the observable manager. */
	public void setObserver(Observer observer);

	/** Set the observables of the observable manager. */
	public void setObservable(Observable observableArr[]);

	/** Add observables to the observable manager. */
	public void addObservable(Observable observableArr[]);

	/** Add an observable to the observable manager. */
	public void addObservable(Observable observable);

	/** Remove an observable from the observable manager. */
	public void removeObservable(Observable observable);

	/** Remove observables from the observable manager. */
	public void removeObservable(Observable observableArr[]);

	/** Set activity of manager. */
	public void setActive(boolean active);

	/** Reset the manager. */
	public void reset();

	/**
	 * Set the manager blocking mode controller.
	 */
	public void setBlockingModeController(BlockingModeController controller);

	/** Sets the manager in passing mode. */
	public void setPassing(boolean passing);

	/**
	 * Gets the state of the current blocking mode controller.
	 */
	public int getBlockingModeControllerState();

}
