package sellatix.util;

/**
 * Callback counterpart of IObservable, registered through its IObserver overloads.
 */
public interface IObserver {

	/**
	 * on notified by observable
	 * 
	 */
	public void update(IObservable observable, Object caller);
}
