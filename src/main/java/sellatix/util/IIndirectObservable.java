package sellatix.util;

import java.util.Observer;

/**
 * Indirect observers use an abstract observable to establish an observer relationship with a
 * concrete observable.
 * <p>
 * Implementors define the concrete meaning of the <code>addObserver/deleteObserver</code>
 * operations for the given observable.
 * 
 * @see IObservable
 */
public interface IIndirectObservable {

	/**
	 * Adds an <code>Observer</code> to a specific <code>Observable</code>.
	 * 
	 */
	public void addObserver(IObservable observable, Observer observer);

	/**
	 * Adds an <code>Observer</code> to a specific <code>Observable</code>.
	 * 
	 */
	public void addObserver(IObservable observable, IObserver observer);

	/**
	 * Deletes an <code>Observer</code> from a specific <code>Observable</code>.
	 * 
	 */
	public void deleteObserver(IObservable observable, Observer observer);

	/**
	 * Deletes an <code>Observer</code> from a specific <code>Observable</code>.
	 * 
	 */
	public void deleteObserver(IObservable observable, IObserver observer);

}
